package app.launcher;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * The Sesame bridge as the shortcut list uses it (ErrorReporter.loadShortcutEntries): whether it
 * is available, whether its recent shortcuts are shown, and a row for one of them (null when it
 * cannot be shown).
 */
public interface SesameIntegration {
    boolean isAvailable();

    boolean showsRecents();

    SesameShortcutEntry toEntry(SesameShortcut shortcut);
}
