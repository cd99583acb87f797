package app.launcher;

/**
 * A widget area's width in pixels (WidgetAreaRef.owner), kept up to date by its owner's layout.
 */
public final class WidgetArea {
    public int size;
}
