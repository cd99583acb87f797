/*
 * Converts a ShortcutItem's icon into a CachedIcon stored in the IconCache under the item's user,
 * with reshaping always off. A ShortcutDrawable is cached unchanged; otherwise the current icon
 * pack may supply a replacement, and the badged raw icon is used when there is no pack or no pack
 * icon.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

class DrawableLoader(
    private val host: ShortcutItem,
    private val context: Context,
    private val useCache: Boolean
) {
    suspend fun load(): CachedIcon? {
        // Returns null before touching the icon pack or cache when the item has no icon.
        val raw = host.getIcon(context) ?: return null
        val pack = host.iconPackRepository.getCurrentIconPack()

        // A ShortcutDrawable bypasses both the icon pack lookup and badging.
        return if (raw is ShortcutDrawable) {
            val final = raw
            host.itemContext.user.let {
                (host.iconSizeManager.getCache() as IconCache).cacheIcon(
                    final, it, false
                )
            }
        } else if (pack != null) {
            // Passed to loadIcon unevaluated, so badging here runs only if the pack invokes it.
            val badgeApplied = { host.applyBadge(raw, context) }
            // Falls back to the badged original when the icon pack has no icon for it
            val final = pack.loadIcon(
                context, host, badgeApplied, host.iconSizeManager.getStoredMaxIconSize(), useCache
            ) ?: host.applyBadge(raw, context)

            host.itemContext.user.let {
                (host.iconSizeManager.getCache() as IconCache).cacheIcon(
                    final, it, false
                )
            }
        } else {
            val final = host.applyBadge(raw, context)

            host.itemContext.user.let {
                (host.iconSizeManager.getCache() as IconCache).cacheIcon(
                    final, it, false
                )
            }
        }
    }
}
