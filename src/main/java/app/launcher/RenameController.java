package app.launcher;

/**
 * The receiver of the rename sheet (DialogActionContinuation2's default case): the item being
 * renamed and the step that stores its new label.
 */
public abstract class RenameController {
    public final Object item;

    protected RenameController(Object item) {
        this.item = item;
    }

    /** Stores label as the item's custom label; null restores its default label (AppInfoUpdateTask). */
    public abstract void rename(String label);
}
