package app.launcher

/**
 * Finds where a new shortcut can go (the OnboardingMarker Koin slot PinnedShortcutManager casts):
 * the feed repository's primary feed, unless the item is in it already.
 */
class ContainerLookupImpl(@JvmField val feeds: ActionHolderImpl) : OnboardingMarker {
    fun findContainers(item: AppInfo): List<ItemContainer> {
        val feed = feeds.getPrimaryFeed() ?: return emptyList()
        return if (feed.contains(item)) emptyList() else listOf(ItemContainer(feed))
    }
}

/** A feed that can take an item. */
class ItemContainer(@JvmField val feed: FeedList) {
    fun add(item: AppInfo): Boolean = feed.addItem(item)
}

/** Puts an item into a container (the ItemKind1 Koin slot PinnedShortcutManager casts). */
class ItemPlacementImpl : ItemKind1 {
    /** Adds the item, at the head of the feed when first is set; false when it is there already. */
    fun place(item: AppInfo, container: ItemContainer, first: Boolean): Boolean {
        val feed = container.feed
        if (feed.contains(item)) return false
        if (!first) return container.add(item)
        val old: List<AppInfo> = feed.getItems()
        feed.applyChange(old, listOf(item) + old, listOf(item), emptyList<AppInfo>(), false, false)
        return true
    }
}
