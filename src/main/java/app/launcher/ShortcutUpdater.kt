/*
 * Casts the pin request's store, listener and navigation, then shows the item's shortcut options.
 */
package app.launcher

suspend fun ShortcutPinRequest.shortcutUpdater(item: AppInfo) {
  val shortcutStore = store as ShortcutStore
  val eventListener = listener as ItemEventListener
  val navigation = itemNav as ItemNavigation
  shortcutStore.showShortcutOptions(item, eventListener, navigation)
}
