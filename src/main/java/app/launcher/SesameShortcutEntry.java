package app.launcher;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/** A recently used shortcut reported by Sesame, as a row of an app's shortcut list. */
public final class SesameShortcutEntry implements ShortcutEntry {
    public final SesameShortcut shortcut;

    public SesameShortcutEntry(SesameShortcut shortcut) {
        this.shortcut = shortcut;
    }

    @Override
    public boolean isRecent() {
        return true;
    }
}
