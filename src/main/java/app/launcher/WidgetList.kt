package app.launcher

/**
 * The launcher model's list of the widgets placed on the home screen (list type 5): a FeedList
 * whose items are the placed widgets (HomeWidget), which HomeScreenController shows as its widget
 * stack.
 */
class WidgetList(
    updater: FeedUpdater,
    type: Int,
    variant: Int,
    list: List<AppInfo>,
    comparator: Comparator<in AppInfo>?,
) : FeedList(updater, type, variant, list, comparator)
