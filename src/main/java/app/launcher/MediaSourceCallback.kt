package app.launcher

/**
 * The feed repository's listener as MediaUsageMonitor names it: onGroupChanged is a feed's change
 * (NoticeProvider.onNotificationsChanged), onItemsChanged the package update (onItemSetsChanged).
 * onAttached/onSelection/onQuery are the list-screen hooks the monitor ignores.
 */
interface MediaSourceCallback : NoticeProvider {
    fun onAttached(owner: Any) = Unit

    fun onSelection(owner: Any, selection: Any, selected: Boolean) = Unit

    fun onQuery(query: Any, text: CharSequence): Boolean = false

    fun onItemsChanged(added: Set<*>, removed: Set<*>, changed: Set<*>)

    fun onGroupChanged(
        group: FeedList,
        items: List<*>,
        oldItems: List<*>,
        added: Collection<*>,
        removed: Collection<*>,
        fromUser: Boolean,
        animate: Boolean,
    )

    override fun onNotificationsChanged(
        feed: FeedList?, oldItems: MutableList<Any?>?, newItems: MutableList<Any?>?, added: MutableCollection<Any?>?,
        removed: MutableCollection<Any?>?, forced: Boolean, same: Boolean
    ) {
        if (feed != null) {
            onGroupChanged(feed, newItems.orEmpty(), oldItems.orEmpty(), added.orEmpty(), removed.orEmpty(), forced, same)
        }
    }

    override fun onItemSetsChanged(updated: MutableSet<Any?>?, removed: MutableSet<Any?>?, restored: MutableSet<Any?>?) {
        onItemsChanged(updated.orEmpty(), removed.orEmpty(), restored.orEmpty())
    }
}
