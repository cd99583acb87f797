package app.launcher;

import java.util.ArrayList;

/**
 * The shortcuts of one activity of a user profile, as ShortcutRecords (ErrorReporter
 * .loadShortcutEntries): every one of them when recents are merged in, otherwise the ones the
 * list shows. Both may throw; the caller then shows no stored shortcuts.
 */
public interface ShortcutRecordStore {
    ArrayList loadAllShortcuts(long userSerial, String packageName, String className);

    ArrayList loadShortcuts(long userSerial, String packageName, String className);
}
