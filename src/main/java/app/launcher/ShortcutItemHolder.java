package app.launcher;

/**
 * A row of the shortcut menu's file list (DialogActionContinuation case 8): host is the dialog
 * navigator (a TaskDispatcher) its long-press sheet is shown through.
 */
public final class ShortcutItemHolder {
    public final Object host;

    public ShortcutItemHolder(Object host) {
        this.host = host;
    }
}
