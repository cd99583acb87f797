package app.launcher

/**
 * The launcher model as the home page reads it: the feed repository (BaseScreenPresenter's
 * launcherModel, the AppLifecycle slot) with the four lists the home screen shows - its apps, the
 * floating button's tap and swipe apps, and the placed widgets - and the hidden apps. Its listeners (addListener) are
 * told of each list change.
 */
interface LauncherModelImpl : ActionHolderImpl {
    val homeApps: FeedList
    val fabApps: FeedList
    val fabSwipeApps: FeedList
    val widgets: FeedList
    /** The apps hidden from the lists (the item options' "hide"): neither home nor the drawer shows them. */
    val hiddenApps: FeedList
}
