package app.launcher;

/**
 * The feed repository as the usage breaker's monitor sees it: the leisure-app list it watches
 * (breakerGroup) and the listeners told when it changes.
 */
public interface IMediaSessionObserver {
    FeedList getBreakerGroup();

    void addListener(NoticeProvider listener);

    void removeListener(NoticeProvider listener);
}
