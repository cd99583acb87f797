package app.launcher

/**
 * Collects the visible items that are not hidden and resolve to [Decision.FALLBACK],
 * followed by the pinned items that are not hidden.
 */
suspend fun AppScanner.filterItems(): MutableList<Any> {
    val filtered = ArrayList<Any>()

    val visibleSlots: List<StartItem> = model.getVisibleSlotItems()
    for (item in visibleSlots) {
        if (item.isHidden) continue
        // Only items resolving to FALLBACK are kept; pinned items skip this check.
        if (matchType(item) == Decision.FALLBACK) {
            filtered.add(item)
        }
    }

    // Pinned items always follow the visible slot items in the result.
    val pinnedCopy: List<PinnedItem> = model.getPinnedItemsCopy()
    for (item in pinnedCopy) {
        if (item.isHidden) continue
        filtered.add(item)
    }

    return filtered
}
