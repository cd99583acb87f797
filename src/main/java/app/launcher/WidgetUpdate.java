package app.launcher;

/**
 * The row flags a widget's restore step leaves (WidgetViewHolder): the restore bits still to do,
 * 4 when the configure step is to run. kind says which step made it (1: a new id was bound).
 */
public final class WidgetUpdate {
    public final int kind;
    public int flags;

    public WidgetUpdate(int kind) {
        this.kind = kind;
    }
}
