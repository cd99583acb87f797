package app.launcher

/**
 * A listener of the feed repository under the names PopupPresenter gives its two callbacks: it is
 * a NoticeProvider (registered through ActionHolderImpl.addListener), whose calls are handed on
 * to onItemsChanged / onSetsChanged.
 */
interface FeedObserver : NoticeProvider {
    fun onItemsChanged(
        cell: FeedList,
        before: List<*>,
        after: List<*>,
        focusedItem: Collection<*>,
        changed: Collection<*>,
        deferred: Boolean,
        removed: Boolean,
    )

    fun onSetsChanged(before: Set<*>, after: Set<*>, diff: Set<*>)

    override fun onNotificationsChanged(
        feed: FeedList, oldItems: List<*>, newItems: List<*>, added: Collection<*>,
        removed: Collection<*>, forced: Boolean, same: Boolean,
    ) = onItemsChanged(feed, oldItems, newItems, added, removed, forced, same)

    override fun onItemSetsChanged(updated: Set<*>, removed: Set<*>, restored: Set<*>) =
        onSetsChanged(updated, removed, restored)
}

/** The feed repository as PopupPresenter registers with it: register is its addListener. */
interface FeedObserverRegistry : ActionHolderImpl {
    fun register(observer: FeedObserver) = addListener(observer)
}
