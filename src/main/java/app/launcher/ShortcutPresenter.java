package app.launcher;

/**
 * Built by ServiceFactory2 kind 28 and handed to its 11-argument ActionHandler (the default kind);
 * nothing reads it back yet, so it only keeps what it is built with.
 */
public final class ShortcutPresenter {
    public final Payload payload;
    public final UsageStats usageStats;
    public final Analytics analytics;
    public final Marker2 marker;
    public final AboutStore aboutStore;

    public ShortcutPresenter(Payload payload, UsageStats usageStats, Analytics analytics, Marker2 marker,
            AboutStore aboutStore) {
        this.payload = payload;
        this.usageStats = usageStats;
        this.analytics = analytics;
        this.marker = marker;
        this.aboutStore = aboutStore;
    }
}
