package app.launcher

/**
 * The launcher model as the home page reads it: the feed repository (BaseScreenPresenter's
 * launcherModel, the AppLifecycle slot) with the four lists the home screen shows - its apps, the
 * floating button's tap and swipe apps, and the placed widgets. Its listeners (addListener) are
 * told of each list change.
 */
interface LauncherModelImpl : ActionHolderImpl {
    val homeApps: FeedList
    val fabApps: FeedList
    val fabSwipeApps: FeedList
    val widgets: FeedList
}
