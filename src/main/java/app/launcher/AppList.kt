package app.launcher

/** HomeScreenController's name for a list of the launcher model (FeedList: type, items). */
typealias AppList = FeedList
