package app.launcher;

/**
 * Koin type of the feed repository (DependencyLookup 9 and 26; AccountScreenAction registers it
 * with ComponentFactory 20). NotificationListener.kt casts it to ActionHolderImpl, the class that
 * definition builds. The members read through casts (favorites, feedFor, register, addListener,
 * ...) come with the home feed.
 */
public interface ActionHolder {
}
