package app.launcher;

/** A shortcut row of an app's shortcut list (ErrorReporter.loadShortcutEntries); recent ones come from Sesame. */
public interface ShortcutEntry {
    boolean isRecent();
}
