package app.launcher;

/**
 * Loads the shortcut rows of an app (ErrorReporter.loadShortcutEntries is its body): the stored
 * shortcuts of the activity, built by the full or compact entry factory, with Sesame's recent
 * shortcuts merged in for the current user when enabled.
 */
public final class ShortcutEntryLoader implements ShortcutSource {
    public final UserProfileManager profiles;
    public final SesameIntegration sesame;
    public final ShortcutEntryFactory entryFactory;
    public final CompactShortcutEntryFactory compactEntryFactory;
    public final ShortcutRecordStore shortcutStore;
    public final ShortcutPreferences preferences;

    public ShortcutEntryLoader(UserProfileManager profiles, SesameIntegration sesame, ShortcutEntryFactory entryFactory,
            CompactShortcutEntryFactory compactEntryFactory, ShortcutRecordStore shortcutStore, ShortcutPreferences preferences) {
        this.profiles = profiles;
        this.sesame = sesame;
        this.entryFactory = entryFactory;
        this.compactEntryFactory = compactEntryFactory;
        this.shortcutStore = shortcutStore;
        this.preferences = preferences;
    }
}
