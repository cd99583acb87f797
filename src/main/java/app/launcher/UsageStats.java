package app.launcher;

/**
 * A Koin service type that screens and controllers are handed (AppSource, ChangelogController,
 * ComponentBundle, UrlOpener, ...); its implementation is not in the tree. No member is called
 * through this type.
 */
public interface UsageStats {
}
