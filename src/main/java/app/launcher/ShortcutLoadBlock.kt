package app.launcher

import kotlinx.coroutines.CoroutineScope
import ninja.sesame.lib.bridge.v1.SesameFrontend

/**
 * An app's pop-up loads its custom shortcut entries (PopupPresenter.loadPopupItems, on the IO
 * dispatcher): the app's most recent Sesame shortcuts, as the shortcut previews list them (at most
 * 20, actions included), unless the app's item hides its shortcuts (flag 0x1000).
 */
class ShortcutLoadBlock(
    @Suppress("UNUSED_PARAMETER") presenter: PopupPresenter,
    private val item: AppShortcutItem,
) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> =
        if ((item.flags and 0x1000) != 0) emptyList()
        else SesameFrontend.getRecentComponentShortcuts(item.componentInfo.componentName, true, 20)
}
