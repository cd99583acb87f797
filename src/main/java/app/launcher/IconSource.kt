package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Where app icons come from while an icon pack is applied: an installed pack (AppFilterIconPack),
 * a built-in style (SourceIconPack, ShortcutIconProvider). IconPackRepository keeps one per pack
 * key; the icon loaders (DrawableLoader, DrawableFetcher) ask the current one first and use the
 * app's own icon when it answers null.
 */
interface IconSource {
    /** The pack's key: its package name, or the "~nld." key of a built-in style. */
    val key: String

    fun usesCustomIcons(): Boolean

    /** Whether the icons it gives may be kept in the icon cache. */
    fun isCacheable(): Boolean

    /** Whether it has an icon of its own for the item. */
    fun canHandle(item: AppInfo): Boolean

    /** The key of its folder icon, null when it has none. */
    fun folderIconKey(): String?

    /** The key of its icon for an app category, null when it has none. */
    fun categoryKeyFor(category: String): String?

    /** The key of its icon for an app's activity, null when it has none. */
    fun appKeyFor(name: ComponentName): String?

    /** Its icon for an app's activity in one profile; null when it has none. */
    suspend fun getIconFor(
        list: AppComponentRef,
        iconProvider: suspend () -> Drawable?,
        size: Int,
        background: Boolean,
    ): Any?

    /** Its icon for an item; iconProvider gives the item's own icon where the source draws over it. */
    suspend fun getItemInfoIcon(
        context: Context,
        item: AppInfo,
        iconProvider: () -> Drawable?,
        size: Int,
        background: Boolean,
    ): Drawable?

    /** The icon loaders' call (DrawableLoader, DrawableFetcher): getItemInfoIcon. */
    suspend fun loadIcon(
        context: Context,
        item: AppInfo,
        iconProvider: () -> Drawable?,
        size: Int,
        useCache: Boolean,
    ): Drawable? = getItemInfoIcon(context, item, iconProvider, size, useCache)

    /** The source's answer about [state] (none by default). */
    fun getHostState(state: HostState): Any? = null

    /** The styled icon for a prefixed key ("cat_", "app_", "act_"); null when the source has none. */
    suspend fun resolveIcon(
        key: String,
        item: IconKey,
        size: Int,
        iconProvider: suspend () -> Drawable?,
        background: Boolean,
    ): Any? = null

    /** The styled icon of a shortcut whose own icon is [drawable]; null when the source has none. */
    suspend fun loadDrawableIcon(
        shortcut: ShortcutRef,
        drawable: Drawable,
        size: Int,
        background: Boolean,
    ): Any? = null
}
