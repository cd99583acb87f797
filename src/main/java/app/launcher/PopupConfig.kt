package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The values PopupPresenter hands on to every app-shortcut pop-up it builds (ShortcutPopup's last
 * eleven arguments), kept together as one Koin dependency of the presenter. GUESS: their types are
 * those of the pop-up, which is not in the tree, so only the scope is typed.
 */
class PopupConfig(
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
