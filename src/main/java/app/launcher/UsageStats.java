package app.launcher;

/**
 * A Koin service type that screens and controllers are handed (AppSource, ChangelogController,
 * ComponentBundle, UrlOpener, ...). ActionProvider (the ActivityLiveData binding) implements it:
 * the search screen casts it back to send UI events (AppSource, ContextActionHandler 1). No member
 * is called through this type.
 */
public interface UsageStats {
}
