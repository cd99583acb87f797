package app.launcher;

/**
 * The Koin singleton ServiceFactory2 kind 5 builds (DialogAction2 registers it under this name;
 * the factory names it ThemeHelper, which is IconStyleParts.kt's object), from the resource key,
 * rules, prefs and sync state. Nothing looks it up and no member of it is read anywhere in the
 * tree, so it only keeps them.
 */
public final class TileSource {
    public final ResourceKey resourceKey;
    public final Rules rules;
    public final Prefs prefs;
    public final SyncState syncState;

    public TileSource(ResourceKey resourceKey, Rules rules, Prefs prefs, SyncState syncState) {
        this.resourceKey = resourceKey;
        this.rules = rules;
        this.prefs = prefs;
        this.syncState = syncState;
    }
}
