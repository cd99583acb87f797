package app.launcher;

/** The shortcut menu a file row belongs to (DialogActionContinuation case 8's long press). */
public interface ShortcutMenuController {
}
