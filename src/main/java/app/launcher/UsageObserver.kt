package app.launcher

/**
 * The feed repository's listener as UsageBreakerController names it (a NoticeProvider): a feed's
 * change (onDataChanged), a repository event (onEvent) and the package update (onAppsChanged).
 */
interface UsageObserver : NoticeProvider {
    fun onDataChanged(
        feedList: FeedList?,
        previousItems: List<IntKey?>?,
        items: List<IntKey?>?,
        previousRawItems: Collection<SortedItem?>?,
        rawItems: Collection<SortedItem?>?,
        force: Boolean,
        order: Boolean
    )

    fun onEvent(event: UsageEvent)

    fun onAppsChanged(added: Set<IntKey?>?, removed: Set<IntKey?>?, modified: Set<IntKey?>?)

    @Suppress("UNCHECKED_CAST")
    override fun onNotificationsChanged(
        feed: FeedList?, oldItems: MutableList<Any?>?, newItems: MutableList<Any?>?, added: MutableCollection<Any?>?,
        removed: MutableCollection<Any?>?, forced: Boolean, same: Boolean
    ) = onDataChanged(
        feed, oldItems as List<IntKey?>?, newItems as List<IntKey?>?,
        added as Collection<SortedItem?>?, removed as Collection<SortedItem?>?, forced, same
    )

    @Suppress("UNCHECKED_CAST")
    override fun onItemSetsChanged(updated: MutableSet<Any?>?, removed: MutableSet<Any?>?, restored: MutableSet<Any?>?) =
        onAppsChanged(updated as Set<IntKey?>?, removed as Set<IntKey?>?, restored as Set<IntKey?>?)
}

/** The feed items the repository's listeners are told of. */
typealias IntKey = AppInfo
typealias SortedItem = AppInfo

/** The leisure-app list the usage breaker watches (the feed repository's breaker group, FeedStore's leisure feed). */
fun ActionHolder.getUsageList(): FeedList = (this as IMediaSessionObserver).breakerGroup

fun ActionHolder.registerListener(listener: UsageObserver) = (this as ActionHolderImpl).addListener(listener)
