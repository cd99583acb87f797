/*
 * Builds a bitmap icon drawable for an entry, from the icon cache when active icon-pack info
 * exists and otherwise from the entry's placeholder drawable, returning null if the chosen source
 * gives nothing.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

private suspend fun fetchDrawable(owner: SearchEngine, context: Context): BitmapIconDrawable? {
    val iconPack = owner.iconPacks as IconPackRepository
    val appInfo = iconPack.StaticLeakyGetActiveIconPackInfo()
    val iconProvider = owner.iconSizeManager as IconSizeManager
    val cache = iconProvider.cache

    return if (appInfo != null) {
        val key = ComponentKey(owner.componentName, owner.entry.user)
        val fallback = FallbackIconLoader(owner, 2, context)
        val icon = (cache as IconCacheImpl).loadIcon(key, fallback, appInfo, null, false, false, false)
        // A null from the cache becomes a null result; it does not fall back to the placeholder.
        if (icon != null) BitmapIconDrawable(icon) else null
    } else {
        val placeholder = owner.placeholderIcon.get(context) as Drawable?
        if (placeholder != null) createBitmapIcon(cache, placeholder, null, false) else null
    }
}
