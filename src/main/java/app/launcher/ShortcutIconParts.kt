package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.R

/**
 * The built-in style's icon names (ShortcutIconProvider): the app's drawables by their name
 * prefix: ic_ip_app_<package with '.' as '_'> (an app's own icon), ic_ip_cat_<category> (a
 * category's icon) and ic_ip_act_<name> (the action icons, the fallbacks).
 */
object IconMaps {
    @JvmField
    val apps: Map<String, Int> = byPrefix("ic_ip_app_") { it.replace('_', '.') }

    @JvmField
    val categories: Map<String, Int> = byPrefix("ic_ip_cat_") { it }

    @JvmField
    val fallbacks: Map<String, Int> = byPrefix("ic_ip_act_") { it }

    private fun byPrefix(prefix: String, name: (String) -> String): Map<String, Int> =
        R.drawable::class.java.fields
            .filter { it.name.startsWith(prefix) && it.type == Int::class.javaPrimitiveType }
            .associate { name(it.name.removePrefix(prefix)) to it.getInt(null) }
}

/**
 * The store categories of a package (the Anycons backend's answer, cached): ShortcutIconProvider
 * styles an app without its own icon by its first category that has one. Koin-resolved; throws
 * ServerConnectionException when the backend cannot be asked.
 */
interface CategoryCache {
    suspend fun get(packageName: String, useCache: Boolean): List<String>
}

/** The cache key of a styled icon: the looked-up [key] and what it was looked up for. */
data class IconKey(@JvmField val key: String, @JvmField val item: Any?)

/** The item of an IconKey resolved under a prefixed key ("cat_", "app_", "act_"). */
data class ResolvedIconKey(@JvmField val key: String, @JvmField val item: Any?)

object IconKeys {
    /** An item's icon key: its app's key and the item. */
    @JvmStatic
    fun keyOf(item: AppInfo): IconKey = IconKey(item.itemContext.key, item)
}

/** Which styler a style with its own custom icons uses: the filled (folders) or the individual one. */
enum class IconStylerType { FILLED, INDIVIDUAL }

/** An item drawn with a fixed drawable resource ([hostIcon]; 0 = none), styled as such. */
interface HostIconItem {
    val hostIcon: Int
}

/** An item that stands for a shortcut (ShortcutIconProvider styles its [shortcutRef]). */
interface ShortcutWrapper {
    fun shortcutRef(): ShortcutRef
}

/** A shortcut as the icon source styles it: its package [key], target and kind (0 app, 3 folder, 4 link). */
interface ShortcutRef {
    val key: String
    fun targetOf(): Any?
    fun kind(): Int
}

/** The state an icon source is asked about (IconSource.getHostState). */
interface HostState

/** The source icon of a styled icon with a fixed drawable: the item's own icon, by its key. */
class ContextCoroutine(
    @JvmField val source: ShortcutIconProvider,
    @JvmField val key: IconKey,
    @JvmField val iconProvider: suspend () -> Drawable?,
)

/** The source icon of a styled package icon: the app's own icon. */
class PackageIconTransform(
    @JvmField val source: ShortcutIconProvider,
    @JvmField val packageName: String,
    @JvmField val iconProvider: suspend () -> Drawable?,
)
