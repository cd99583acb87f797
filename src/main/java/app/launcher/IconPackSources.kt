package app.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import androidx.core.content.pm.PackageInfoCompat
import org.koin.core.context.GlobalContext

// Where the icon packs meet the rest of the launcher: the installed packs for the pack list
// (IconStyleLoader), and the selected pack asked first for each app's icon (as the icon loaders
// DrawableFetcher and DrawableLoader do).

/**
 * The installed icon packs (the HomeActivityHost Koin single, IndexedInvoker 23, bound as
 * Marker13): an installed package is listed when its appfilter can be read.
 */
class InstalledIconPacks(private val context: Context) : HomeActivityHost, Marker13 {
    override fun getActivity(): Context = context

    override fun loadIconPack(packageName: String, pm: PackageManager): IconPack? {
        val info = try {
            pm.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        AppFilterIconPack.load(context, packageName) ?: return null
        val label = info.applicationInfo?.loadLabel(pm)?.toString() ?: packageName
        return IconPack(packageName, label, PackageInfoCompat.getLongVersionCode(info), false, false, false)
    }
}

/** The activities that answer intent (IntentResolver.query). */
internal fun resolveActivities(pm: PackageManager, intent: Intent, matchAll: Boolean, defaultOnly: Boolean, mask: Int): List<ResolveInfo> =
    IntentResolver.query(pm, intent, matchAll, defaultOnly, mask)

/**
 * An app row's icon (AppItemIconLoader): the selected icon pack's icon for the app, else its
 * own, drawn at the icon size.
 */
suspend fun loadAppIcon(loader: AppItemIconLoader, item: AppShortcutItem, shouldBadge: Boolean): Drawable? {
    val cache = loader.sizes.getCache() as IconCache
    val own = { loader.ownIcon(item, shouldBadge, cache) }
    val pack = GlobalContext.get().getOrNull<IconPackRepository>(IconPackRepository::class)?.getCurrentIconPack()
    pack?.loadIcon(loader.context, item, own, loader.sizes.getStoredMaxIconSize(), true)?.let {
        return cache.cacheIcon(it, item.componentInfo.user, false)
    }
    return own()?.let { cache.cacheIcon(it, item.componentInfo.user, false) }
}
