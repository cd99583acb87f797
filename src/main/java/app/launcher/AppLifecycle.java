package app.launcher;

/**
 * Koin type that ServiceFactory3 hands to HomeTopPaddingController, ResourceKey, AppSettings and
 * ClockDataSource; the pages' launcher model (BaseScreenPresenter), which they cast to
 * LauncherModelImpl: FeedStore, the feed repository, implements it. StartupDefinitions binds it.
 */
public interface AppLifecycle {
}
