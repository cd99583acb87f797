package app.launcher;

/**
 * The width, in dp, a widget is to be laid out with: filled in per widget by the widget-list
 * callbacks (ClickAction 9 and its default case).
 */
public final class SizeHolder {
    public int value;
}
