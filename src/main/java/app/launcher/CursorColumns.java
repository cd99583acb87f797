package app.launcher;

/** Line limits of the preference rows' title and summary. */
public class CursorColumns {
    public static int titleMaxLines = 1;
    public static int summaryMaxLines = 3;

    protected CursorColumns() {
    }
}
