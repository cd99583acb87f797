package app.launcher;

/**
 * A text row with a status icon (ListItemViewHolder type 0): done (a check), information, or
 * waiting (a clock).
 */
public class StatusRow {
    public static final int DONE = 0;
    public static final int INFO = 1;
    public static final int PENDING = 2;

    public final CharSequence text;
    public final int status;

    public StatusRow(CharSequence text, int status) {
        this.text = text;
        this.status = status;
    }
}
