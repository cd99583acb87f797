package app.launcher

/**
 * A user list of the work profile: an app-selection list over it keeps at most one item selected
 * (AbstractAppList). Nothing in the tree builds one yet.
 */
open class WorkProfileList(
    updater: FeedUpdater,
    type: Int,
    variant: Int,
    list: List<AppInfo>,
    comparator: Comparator<in AppInfo>?,
) : FeedList(updater, type, variant, list, comparator)
