package app.launcher;

/**
 * Koin type of the feed repository (DependencyLookup 9 and 26; AccountScreenAction registers it
 * with ComponentFactory 20, which builds FeedStore). NotificationListener.kt casts it to
 * ActionHolderImpl; the members read through casts (feedFor, register, addListener, ...) are on the
 * interfaces FeedStore implements.
 */
public interface ActionHolder {
    /** Tells listener of each feed change (Vault registers itself through this type). */
    void addListener(NoticeProvider listener);
}
