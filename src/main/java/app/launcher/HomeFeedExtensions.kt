package app.launcher

/**
 * The list holds [item] alone from now on (HomeScreenController.resetFabSwipeAction puts the
 * default swipe action back as the floating button's only swipe entry); listeners hear of it as
 * of any change.
 */
fun FeedList.replaceWith(item: AppInfo) = setItems(listOf(item), false)

/**
 * The user profile the list belongs to (its variant: the work profile's lists, WorkProfileList,
 * are built with theirs); HomeScreenController handles only profile 0's lists.
 */
val FeedList.profileId: Int
    get() = variant
