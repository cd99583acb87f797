package app.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.UserHandle
import android.view.View
import org.koin.core.context.GlobalContext

/**
 * A shortcut kept in the Shortcut table (InstanceIdentifier type 2): a deep shortcut of an app
 * (sourceType 0), or one made from a legacy install intent, a link or Sesame. Its row flags say
 * where it stands: pinned in the system (LauncherApps), pinned by the user, shown in the app list.
 */
open class ShortcutItem(
    @JvmField val entry: ItemEntry,
    components: ItemComponents,
    user: UserHandle?,
) : AppInfo(AppDetailsTarget(entry.packageName, user), InstanceIdentifier(entry.id, 2), entry.label,
        entry.title, ValueWrapper(entry.sectionLabel), entry.usage, components), DatabaseItem {

    @JvmField val shortcutId: String = entry.shortcutId
    @JvmField val sourceType: Int = entry.type
    /** Pending rows (not placed yet) are kept out of the lists and get no pin entries. */
    @JvmField var hidden: Boolean = (entry.flags and FLAG_PENDING) != 0

    /** The row's flags as last stored (the entry keeps those it was loaded with). */
    var rowFlags: Int = entry.flags
        set(value) {
            field = value
            hidden = (value and FLAG_PENDING) != 0
        }

    /** 0 while the system has not pinned it yet: checking it then has to pin it first. */
    val state: Int
        get() = if (isPinnedInSystem()) 1 else 0

    fun isPinnedInSystem(): Boolean = (rowFlags and FLAG_PINNED_IN_SYSTEM) != 0

    fun isPinnedByUser(): Boolean = (rowFlags and FLAG_PINNED_BY_USER) != 0

    fun isInAppList(): Boolean = (rowFlags and FLAG_IN_APP_LIST) != 0

    /** Declared by the app itself (a manifest shortcut): its icon and name stay as the app sets them. */
    fun isFixed(): Boolean = (rowFlags and FLAG_FIXED) != 0

    fun canEdit(): Boolean = !isFixed()

    /** Links keep the label editor free of suggestions (it holds a URL-like text). */
    fun allowsSuggestions(): Boolean = sourceType != SOURCE_LINK

    /** Sesame shortcuts come with the paid tier. */
    fun requiresPro(): Boolean = sourceType == SOURCE_SESAME

    fun isPrimaryUser(): Boolean = isPrimaryUser

    override val isPersistable: Boolean
        get() = true

    override val isPinned: Boolean
        get() = isPinnedByUser()

    override val isHidden: Boolean
        get() = hidden

    /** The row's launch intents, one URI per line. */
    fun getLaunchIntents(): List<Intent> = entry.launchIntents.split('\n').filter { it.isNotBlank() }
            .mapNotNull { runCatching { Intent.parseUri(it, 0) }.getOrNull() }

    /**
     * The shortcut's icon through DrawableLoader: its own icon as it is, else its app's (the
     * selected icon pack's first, badged for the profile), drawn at the icon size.
     */
    override suspend fun loadIconInternal(context: Context, shouldBadge: Boolean): Drawable? =
        DrawableLoader(this, context, true).load()

    // The icon services DrawableLoader reads from the item: the container's.
    val iconPackRepository: IconPackRepository
        get() = GlobalContext.get().get()

    val iconSizeManager: IconSizeManager
        get() = GlobalContext.get().get<Home>() as IconSizeManager

    /**
     * DrawableLoader's raw icon: the shortcut's own (a ShortcutDrawable), else its app's icon
     * (GUESS: DrawableLoader's icon-pack branch implies an icon that is not the shortcut's own);
     * its launcher activity's; null when neither is there.
     */
    fun getIcon(context: Context): Drawable? = ownIcon(context)?.let { ShortcutDrawable(it) }
        ?: itemContext.userHandle?.let { user ->
            context.getSystemService(LauncherApps::class.java)?.getActivityList(itemContext.packageName, user)
                ?.firstOrNull()?.getIcon(context.resources.displayMetrics.densityDpi)
        }

    /** The icon badged for the shortcut's profile. */
    fun applyBadge(raw: Drawable, context: Context): Drawable =
        itemContext.user?.let { context.packageManager.getUserBadgedIcon(raw, it) } ?: raw

    private fun ownIcon(context: Context): Drawable? {
        val bytes = entry.icon ?: entry.originalIcon
        if (bytes != null && bytes.isNotEmpty()) {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { return BitmapDrawable(context.resources, it) }
        }
        // Rows read without their blobs: a deep shortcut's icon comes from the app that owns it.
        val user = itemContext.userHandle
        if (sourceType != SOURCE_DEEP || user == null) return null
        val launcherApps = context.getSystemService(LauncherApps::class.java) ?: return null
        return try {
            val query = LauncherApps.ShortcutQuery().setPackage(itemContext.packageName)
                    .setShortcutIds(listOf(shortcutId))
                    .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC or
                            LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED or LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST)
            val info = launcherApps.getShortcuts(query, user)?.firstOrNull() ?: return null
            launcherApps.getShortcutIconDrawable(info, context.resources.displayMetrics.densityDpi)
        } catch (e: SecurityException) {
            null
        } catch (e: IllegalStateException) {
            null
        }
    }

    override fun launch(columns: ItemColumns, v: View?, callback: LaunchCallback?, opts: Bundle?) {
        val user = itemContext.userHandle
        val launcherApps = context.getSystemService(LauncherApps::class.java)
        if (sourceType == SOURCE_DEEP && user != null && launcherApps != null) {
            // Deep shortcuts are started by the system for the app that owns them.
            try {
                launcherApps.startShortcut(itemContext.packageName, shortcutId, null, opts, user)
                return
            } catch (e: RuntimeException) {
                ErrorReporter.report(e)
            }
        }
        val intent = getLaunchIntents().lastOrNull() ?: return
        ActivityLauncher.launch(context, intent, v)
    }

    /** The row's in-memory columns with a new usage (the bucket MostUsedAppsTask stores), saved as a partial row. */
    fun buildParams(usage: Int): IconRequestParams = IconRequestParams(entry.id, entry.packageName, entry.className,
        entry.user, entry.shortcutId, entry.launchIntents, entry.label, entry.title, entry.sectionLabel, rowFlags,
        entry.type, usage, entry.customIconId)

    override fun toString(): String = "Si(i=$key, t=$sourceType, f=$rowFlags)"

    companion object {
        const val FLAG_PINNED_IN_SYSTEM = 1
        const val FLAG_IN_APP_LIST = 2
        const val FLAG_FIXED = 4
        const val FLAG_PENDING = 32
        const val FLAG_CUSTOM_ICON = 64
        const val FLAG_PINNED_BY_USER = 512

        const val SOURCE_DEEP = 0
        const val SOURCE_LEGACY = 1
        const val SOURCE_LINK = 4
        const val SOURCE_SESAME = 6
    }
}

/** A stored group of shortcuts (a pop-up of its own): its members are its children. */
class GroupItem(entry: ItemEntry, components: ItemComponents, user: UserHandle?) :
    ShortcutItem(entry, components, user)

/**
 * The items stored under an item's pop-up: the feed the feed repository keeps for it (none when
 * it has none).
 */
fun AppInfo.loadChildren(holder: AppLifecycle): List<AppInfo>? =
    (holder as ActionHolderImpl).feedFor(this, false)?.getItems()?.toList()
