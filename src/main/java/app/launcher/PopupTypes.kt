package app.launcher

/**
 * PopupPresenter's name for an item that may wait to be placed: a stored shortcut (ShortcutItem)
 * whose row is still pending (GUESS from PopupPresenter's `deferredShortcut`: a pending shortcut
 * shown in a list of kind 12 gets the app-shortcut entries in its pop-up).
 */
typealias PinnableItem = ShortcutItem

/** Whether the shortcut's row is pending (not placed yet). */
fun ShortcutItem.isDeferred(): Boolean = hidden
