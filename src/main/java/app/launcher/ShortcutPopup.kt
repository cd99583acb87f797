package app.launcher

import android.graphics.Point
import kotlinx.coroutines.CoroutineScope

/**
 * An app's shortcut pop-up as PopupPresenter.showPopup builds it and hands it to the popup host:
 * the app, the point (window coordinates) it opens at, whether the shortcuts setting is on and
 * whether app shortcuts are added, the list columns it launches through, and the presenter's
 * [PopupConfig] values. Its view and layout are not in the tree; the host shows it and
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
)
