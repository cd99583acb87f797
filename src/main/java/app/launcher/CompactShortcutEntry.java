package app.launcher;

/** A stored app shortcut shown as a compact row (ErrorReporter.loadShortcutEntries): the record with the launcher, icons and style of its factory. */
public final class CompactShortcutEntry implements ShortcutEntry {
    public final ShortcutRecord record;
    public final ShortcutLauncher launcher;
    public final ShortcutIcons icons;
    public final ShortcutStyle style;

    public CompactShortcutEntry(ShortcutRecord record, ShortcutLauncher launcher, ShortcutIcons icons, ShortcutStyle style) {
        this.record = record;
        this.launcher = launcher;
        this.icons = icons;
        this.style = style;
    }

    @Override
    public boolean isRecent() {
        return false;
    }
}
