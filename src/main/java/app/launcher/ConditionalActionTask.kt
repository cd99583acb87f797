/*
 * Refreshes a shortcut item in the list only when the item store allows showing it.
 */
package app.launcher

internal suspend fun AbstractAppList.conditionalAction(item: AppInfo, payload: SelectionGroup) {
    if (itemStore.shouldShow(item as ShortcutItem, user, suppressFlagPresent = false)) {
        updateItem(item, pendingOnly = false, payload)
    }
}
