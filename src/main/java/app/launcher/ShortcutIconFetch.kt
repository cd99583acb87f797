/*
 * Builds the icon for a launcher shortcut item and passes it to the bitmap source, which does the
 * final load. Items of type 0 are looked up live through a shortcut query and keyed by their
 * usage-stats intent parameters. Other items are read from the shortcut store, and their stored
 * kind (1 to 4) picks how the drawable is made; any other kind throws SwitchCaseException. Null is
 * returned when the feature flag is off, the item has no user handle, the query finds nothing, or
 * the store has no shortcut.
 */
package app.launcher

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException

internal suspend fun shortcutIconFetch(
  item: AppInfo,
  source: BitmapSource,
  allowCustom: Boolean,
  allowDefault: Boolean
) : BitmapIconDrawable? {
  // Item type 0: the shortcut is resolved through the launcher apps query
  if (item.itemType == 0) {
    // With the flag off, type-0 items never get an icon from here.
    if (!FeatureFlags.ATOMIC_SHORTCUT_MANAGER) return null
    val launcherApps = (source.shortcutOptions as ShortcutCallback)
    val shortcutInfo = item.itemContext.userHandle
      ?.let { handle ->
        val packageName = item.itemContext.packageName
        val intents = listOf(item.usageStatsIntent)
        // Only the item's single usage-stats intent is queried, and only the first match is used;
        // a null handle or an empty result makes the function return null.
        val query = ShortcutCallback.queryShortcuts(
          launcherApps,
          launcherApps.apiLevel,
          packageName,
          handle,
          intents,
          8
        )
        query.firstOrNull()
      }
      ?: return null
    val key = item.usageStatsIntentParams()
    val icon = shortcutInfo.loadDrawable((source.iconService as IconService).densityBucket())
    return source.load(key, icon, allowCustom, allowDefault)
  }

  val shortcut = source.shortcutStore.isShortcutManagerReady(item.key.packageName)
    ?: return null
  val kind = shortcut.kind
  // Kind 0 fails this require with an IllegalArgumentException instead of returning null.
  require(kind != 0) {
    "This method cannot be used to get an up-to-date nougat shortcut"
  }
  val iconResource = shortcut.resourceName
  val packageName = shortcut.packageName
  val icon: Drawable? = when (kind) {
    // Icon resource, falling back to the stored bitmap bytes
    1 -> {
      // The named resource is tried first; if the name is null or the resolver gives null, the
      // stored bytes are tried instead.
      iconResource
        ?.let {
          val shortcutIconResource = Intent.ShortcutIconResource()
          shortcutIconResource.packageName = packageName
          shortcutIconResource.resourceName = it
          ((source.iconService as IconService).iconResolver() as IconResolver)
            .loadDrawable(shortcutIconResource)
        }
        ?: run {
          // An empty byte array counts as missing; bytes BitmapFactory cannot decode give a null
          // bitmap, so the icon stays null.
          val bmp = shortcut.iconBytes?.takeIf { it.isNotEmpty() }
            ?.let {
              try {
                BitmapFactory.decodeByteArray(
                  it, /* offset = */
                  0,
                  it.size,
                  null
                )
              } catch (e: IllegalArgumentException) {
                //  Thrown if offset and length specify an illegal range.
                null
              }
            }
          bmp?.let { BitmapIconDrawable(it) }
        }
    }
    // Search, action or uri icon from the icon cache
    2 -> {
      val context = source.context
      val iconCache = source.iconCache
      when {
        (shortcut.shortFlags and 0x100) == 0x100 -> {
          iconCache.loadResourceIcon(
            ContextCompat.getDrawable(context, R.drawable.ic_unthemed_search)!!,
            packageName
          )
        }
        // An empty action or "open" falls through to the URI branch, where the resource name is
        // parsed as the URI.
        shortcut.action.isNotEmpty() && shortcut.action != "open" -> {
          iconCache.loadActionIcon(shortcut.action, packageName)
        }
        else -> {
          iconCache.loadUriIcon(
            iconResource?.let(Uri::parse),
            shortcut.componentName,
            packageName
          )
        }
      }
    }
    // Tinted folder icon with a shadow
    3 -> {
      val context = source.context
      val folderColor = shortcut.color
      val white = ContextCompat.getColor(context, R.color.white)
      // mutate() keeps the tint from reaching other drawables that share this resource's state.
      val folderIcon = ContextCompat.getDrawable(context, R.drawable.ic_unthemed_folder_filled_with_padding_36dp)!!.mutate()
      folderIcon.setTint(folderColor)
      val shadowed = ShadowDrawable(
        folderIcon,
        8,
        3,
        3,
        ContextCompat.getColor(context, R.color.shadow_light),
        1f,
        false
      )
      BackdropIconDrawable(shadowed, IconColors(0, white), 1f)
    }
    // App icon of the target package, or a link icon when it is missing
    4 -> {
      val context = source.context
      // An empty package name skips the lookup; a missing package info or application info also
      // leads to the link icon.
      val appIcon = packageName.takeIf { it.isNotEmpty() }
        ?.let { pkgName ->
          val packageManager = context.packageManager
          PackageInfoHelpers.getPackageInfo(packageManager, pkgName)?.applicationInfo?.loadIcon(packageManager)
        }
      if (appIcon != null) {
        appIcon
      } else {
        val colors = IconColors(
          ContextCompat.getColor(context, R.color.niagara_river_variant),
          ContextCompat.getColor(context, R.color.white)
        )
        val linkIcon = ContextCompat.getDrawable(context, R.drawable.ic_unthemed_link_diagonal)!!
        BackdropIconDrawable(linkIcon, colors, 0.7222222f)
      }
    }
    else -> throw SwitchCaseException(kind)
  }
  // The icon may be null here; it is passed along unchanged with the stored shortcut.
  return source.loadShortcut(shortcut, icon, allowCustom, allowDefault)
}
