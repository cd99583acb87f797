package app.launcher;

/**
 * Koin type that ComponentFactory hands to the feeds store it builds as ActionHolder (kind 20); no
 * class that registers it is in the code yet.
 */
public interface FeedDao {
}
