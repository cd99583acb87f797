package app.launcher

import android.graphics.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * An app's shortcut pop-up as PopupPresenter.showPopup builds it and hands it to the popup host:
 * the app, the point (window coordinates) it opens at, whether the shortcuts setting is on and
 * whether app shortcuts are added, the list columns it launches through, and the presenter's
 * [PopupConfig] values. Its view and layout are not in the tree; the host shows it ([open]) and
 * PopupPresenter.closePopupIfShown dismisses it.
 */
class ShortcutPopup(
    val presenter: PopupPresenter,
    val item: AppInfo,
    val anchorPoint: Point,
    val shortcutsEnabled: Boolean,
    val addAppShortcuts: Boolean,
    val columns: ItemColumns,
    val longClickTarget: Any?,
    val mediaAccess: Any?,
    val itemKind: Any?,
    val badge: Any?,
    val themes: Any?,
    val executor: Any?,
    val intents: Any?,
    val creator: Any?,
    val boundScope: CoroutineScope,
    val anchor: Any?,
    val contextDelegate: Any?,
) {
    /** The app's own deep shortcuts that [open] loaded (none until then, or without app shortcuts); the sheet shows them. */
    @Volatile var appShortcuts: Collection<AppInfo> = emptyList()

    /**
     * Shows the pop-up. Its own view is not in the tree: the app's details (the options sheet,
     * through the details presenter) stand for it. When app shortcuts are added (with the licence,
     * or for a pending shortcut in a kind-12 list), its entries are loaded as the pop-up loads
     * them: the item's stored children, then the app's enabled deep shortcuts of its activity, in
     * the app's order, stored (PinnedShortcutManager.getChildItems), and listed in the sheet.
     */
    fun open() {
        GlobalContext.get().get<Marker3>(Marker3::class).showDetails(item, true)
        if (addAppShortcuts) {
            boundScope.launch {
                val shortcuts = GlobalContext.get().get<PinnedShortcutManager>(PinnedShortcutManager::class).getChildItems(item)
                appShortcuts = shortcuts
                // The pop-up's rows: the options sheet shown for this app lists them.
                GlobalContext.get().get<ActivityLiveData>(ActivityLiveData::class).post { activity ->
                    ((activity as BaseActivity2).cleanupTask as? ItemOptionsFragment)?.takeIf { it.itemState == item }
                        ?.showAppShortcuts(shortcuts, columns)
                }
            }
        }
    }
}
