package app.launcher;

/** What a CompactShortcutEntry is built with (ErrorReporter.loadShortcutEntries reads the three fields). */
public final class CompactShortcutEntryFactory {
    public final ShortcutIcons icons;
    public final ShortcutStyle style;
    public final ShortcutLauncher launcher;

    public CompactShortcutEntryFactory(ShortcutIcons icons, ShortcutStyle style, ShortcutLauncher launcher) {
        this.icons = icons;
        this.style = style;
        this.launcher = launcher;
    }
}
