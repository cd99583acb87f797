package app.launcher

import android.content.Context

class DrawableFetcher(
    private val manager: AppShortcutItem,
    private val context: Context,
    private val useCache: Boolean,
) {
    suspend fun fetch(): CachedIcon {
        val pack = manager.iconPackRepository.getCurrentIconPack()
        // The app's custom icon (CustomIconStore) comes first; else the pack's, null when no icon
        // pack is set or the pack has no icon for this entry.
        val loaded = CustomIconStore.iconOf(manager) ?: pack?.loadIcon(
            context,
            manager,
            {
                // Lambda defers badging until the pack actually needs the fallback.
                manager.applyBadge(context)
            },
            manager.iconSizeManager.getStoredMaxIconSize(),
            useCache
        )
        // Only the unpacked badged icon honours the reshape setting; pack icons are never
        // reshaped.
        return if (loaded == null) {
            (manager.iconSizeManager.getCache() as IconCache)
                .cacheIcon(
                    manager.applyBadge(context),
                    manager.itemContext.user,
                    manager.repository.reshapeNonAdaptiveIcons
                )
        } else {
            (manager.iconSizeManager.getCache() as IconCache).cacheIcon(
                loaded,
                manager.itemContext.user,
                false
            )
        }
    }
}
