package app.launcher;

/** What a StandardShortcutEntry is built with (ErrorReporter.loadShortcutEntries reads the three fields). */
public final class ShortcutEntryFactory {
    public final ShortcutIcons icons;
    public final ShortcutStyle style;
    public final ShortcutLauncher launcher;

    public ShortcutEntryFactory(ShortcutIcons icons, ShortcutStyle style, ShortcutLauncher launcher) {
        this.icons = icons;
        this.style = style;
        this.launcher = launcher;
    }
}
