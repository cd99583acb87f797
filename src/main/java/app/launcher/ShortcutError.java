package app.launcher;

/**
 * A shortcut that could not be started (DialogAction 2's sheet: its title is message, the
 * shortcut's label; the sheet explains that the shortcut is not available any more).
 */
public final class ShortcutError {
    public final AppInfo item;
    public final CharSequence message;

    public ShortcutError(AppInfo item) {
        this.item = item;
        this.message = item.title;
    }
}
