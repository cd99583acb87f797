package app.launcher;

/**
 * A row of the home list (HomeScreenController's items, which it keeps sorted and hands to the
 * list adapter): its view type picks the holder, and a replaced row is redrawn only when its view
 * type or its content differs. App rows can hide their label (desktop labels off); other rows
 * have none.
 */
public interface HomeRow {
    int getViewType();

    boolean contentEquals(Object other);

    default void setLabelHidden(boolean hidden) {
    }
}
