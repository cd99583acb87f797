package app.launcher;

/** What a row of an ItemHost list was touched with. */
public enum RowAction {
    CLICK,
    LONG_CLICK
}
