/*
 * Assembles the launcher list in a fixed order: a top spacer, header items, current apps, an
 * optional sort or restore toggle, new suggestions, placeholder items, visible pinned items, group
 * and column items, hidden pinned items, edit headers and trailing package items. Pinned items
 * come from the item source or the dock controller. Host callbacks run between sections, and the
 * result carries the visible pinned count.
 */
package app.launcher

import dralalio.launcher.R
import np.NPFog

/**
 * Builds the launcher's item list and pairs it with the number of visible pinned items.
 */
internal class AppListBuilder(
    private val host: AbstractAppList,
    private val itemSource: ItemSource,
    private val currentItems: ArrayList<AppInfo>,
    private val headerItems: ArrayList<MediaItemBase>,
) {
    /**
     * Host fields are cast to DockController, HomeTopPaddingController, Vault and ActionHolder, so
     * a host with other types fails with ClassCastException.
     */
    suspend fun build(): WidgetPreviewResult {
        val ctx = host.context
        // In editable mode pinned items come from the item source; otherwise every dock controller
        // item is used.
        val pinnedSnapshot: ArrayList<AppInfo> = if (host.isEditable()) {
            itemSource.pinnedItems()
        } else {
            (host.refresher as DockController).getAllItems()
        }

        val visiblePinned = pinnedSnapshot.filterTo(ArrayList()) { host.isVisible(it) }

        val suggestions = host.getSuggestedItems(visiblePinned)
        val blacklist = host.user.initialize()
        // The set merges suggestions and blacklist and drops duplicates before the visibility
        // filter.
        val combinedFilter = suggestions.toMutableSet().also { it.addAll(blacklist) }
        val visibleCombined = combinedFilter.filterTo(ArrayList()) { host.isVisible(it) }

        // Only entries not already current count as new: combined {A, B, C} with current {B} gives
        // {A, C}.
        val newApps = visibleCombined.filterTo(ArrayList()) { !currentItems.contains(it) }

        val result = ItemList(visiblePinned.size + newApps.size + 2)

        val paddingController = host.paddingController as HomeTopPaddingController
        // The spacer height is the sum of minRows and the toolbar padding dimension.
        val padDp = paddingController.minRows +
            paddingController.context.resolveDimen(R.dimen.toolbar_padding_size)
        result.add(SpacerItem(padDp))

        for (item in headerItems) result.add(item)
        host.onItemDeselected(result)

        for (item in currentItems) {
            // A missing load count becomes Int.MAX_VALUE, so no label shows; a count of 0 or 1
            // gets the label.
            val showNew = host.usageLabelsEnabled && ((host.repository as Vault).loadCount(item) ?: Int.MAX_VALUE) <= 1
            val label = if (showNew) ctx.getString(NPFog.d(2124031424)) else null
            AbstractAppList.addAppItem(
                host, result, item, description = label, section = 1,
                key = host.currentItemAction, draggable = host.canReorder,
            )
        }

        // The toggle appears only when reordering is allowed and there are at least two current
        // items; with no pending order it offers usage sort, otherwise restore.
        if (host.canReorder && currentItems.size > 1) {
            if (host.pendingOrder == null) result.add(host.sortByUsageItem)
            else result.add(host.restoreOrderItem)
        }
        host.onItemSelected(result)

        for (item in newApps) {
            // A missing count becomes Int.MIN_VALUE, so it never reaches the threshold of 4 and
            // gets no label.
            val showNewAdded = host.usageLabelsEnabled && ((host.repository as Vault).loadCount(item) ?: Int.MIN_VALUE) >= 4
            val label = if (showNewAdded) ctx.getString(NPFog.d(2124030665)) else null
            AbstractAppList.addAppItem(host, result, item, description = label, section = 1, key = host.restoreAction)
        }

        host.getPlaceholder(visiblePinned)?.let { placeholder ->
            val filtered = placeholder.items
                .filterTo(ArrayList()) { host.isVisible(it) && !newApps.contains(it) && !currentItems.contains(it) }
            val placeholderKeyed = placeholder.key as ItemFlags
            for (item in filtered) AbstractAppList.addAppItem(host, result, item, section = 4, key = placeholderKeyed)
        }

        host.sortMode.refresh()

        for (item in visiblePinned) {
            // Hidden movable pinned items are skipped here but can still appear in section 2 when
            // viewMode is not 1.
            if (item is MovableItem && item.isHiddenItem) continue
            AbstractAppList.addAppItem(host, result, item, section = 0)
        }

        val packages = ArrayList<MediaItemBase>()
        val pinnedForCol = (host.refresher as DockController).getPinnedItemsCopy()
        if (host.hasGroup) {
            val appPkgs = ArrayList<MovableItem>().also { it.addAll(pinnedForCol) }
            // Shortcut items add at most three movable items from their folder at depth 2; other
            // movable items are added directly.
            for (launcherItem in visibleCombined.sortedWith(AppInfo.appItemType)) {
                if (launcherItem is AppShortcutItem) {
                    host.appSource
                        .collectFolderItems(launcherItem, includeHidden = true, depth = 2)
                        .take(3)
                        .forEach { if (it is MovableItem) appPkgs.add(it) }
                } else if (launcherItem is MovableItem) {
                    appPkgs.add(launcherItem)
                }
            }
            // The set drops duplicates between pinned and combined items; then hidden or invisible
            // items are removed.
            val unique = appPkgs.toMutableSet()
                .filterTo(ArrayList<MovableItem>()) { !it.isHiddenItem && host.isVisible(it) }
            // The cap is at least 8: with 5 pinned items it is 8, with 12 it is 12.
            val maxCols = maxOf(8, pinnedForCol.size)
            val capped = unique.take(maxCols)
            if (capped.isNotEmpty()) {
                capped.forEach { AbstractAppList.addAppItem(host, result, it, section = 2, key = host.selectMoreAction) }
                result.add(host.itemsMoreMarker)
            }
            packages.add(host.groupItem)
        }
        if (host.viewMode != 1) {
            val hiddenInPinned = pinnedForCol.filterTo(ArrayList<MovableItem>()) { it.isHiddenItem && host.isVisible(it) }
            for (movable in hiddenInPinned) AbstractAppList.addAppItem(host, result, movable, section = 2, key = host.loader.resolveKey)
            packages.add(host.folderCreateItem)
        }

        val headers = (host.headerHolder as ActionHolder).headerItems.load()
        // Headers are used only in editable mode; while updating, each is listed with the hide
        // action, otherwise only the unsorted item is added.
        if (headers.isNotEmpty() && host.isEditable()) {
            if (host.isUpdating) {
                val visibleHeaders = headers.filterTo(ArrayList()) { host.isVisible(it) }
                for (h in visibleHeaders) AbstractAppList.addAppItem(host, result, h, section = 0, key = host.hideAction)
            } else {
                packages.add(host.unsortedItem)
            }
        }
        // The callback sees the package items before they are appended at the end.
        host.onOrderChanged(packages)
        for (p in packages) result.add(p)

        // The count includes hidden pinned items that were skipped in section 0.
        return WidgetPreviewResult(result, visiblePinned.size)
    }
}
