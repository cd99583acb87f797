package app.launcher

import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * An app's pop-up loads, on the IO dispatcher, the item loader its shortcut page builds its rows
 * with (PopupPresenter.loadPopupItems hands it to SesameAppShortcut). GUESS: the loader is the
 * ItemLoader Koin binding (no per-item loader is in the tree); null when none is bound, and the
 * presenter then registers no page.
 */
class PopupLoadBlock(
    @Suppress("UNUSED_PARAMETER") presenter: PopupPresenter,
    @Suppress("UNUSED_PARAMETER") item: AppInfo,
) : suspend (CoroutineScope) -> ItemLoader? {
    override suspend fun invoke(scope: CoroutineScope): ItemLoader? =
        GlobalContext.getOrNull()?.getOrNull<ItemLoader>()
}
