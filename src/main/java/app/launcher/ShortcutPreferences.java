package app.launcher;

/** The shortcut list's settings (ErrorReporter.loadShortcutEntries): current() is their present values. */
public interface ShortcutPreferences {
    Values current();

    final class Values {
        /** Whether Sesame's recent shortcuts are merged into an app's shortcut list. */
        public final boolean recentsEnabled;

        public Values(boolean recentsEnabled) {
            this.recentsEnabled = recentsEnabled;
        }
    }
}
