package app.launcher;

/**
 * Koin type registered by DialogAction2 (DialogChannel kind 10): the feed repository, FeedStore.
 * ServiceFactory2 hands it to AppComponents3, ScreenDependencies, PreferencesHolder,
 * ServiceRegistry and BatchingDependencies, which only keep it; BatchingDependencies hands it on
 * to BatchNotificationManager as its BatchCallbacks.
 */
public interface Logger2 extends BatchCallbacks {
}
