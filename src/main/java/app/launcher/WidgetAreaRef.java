package app.launcher;

/**
 * What ClickAction's default widget-size callback reads as its extra: the area the widgets are
 * laid out in, whose width in pixels (owner.size) stands where case 9 uses the page width.
 */
public final class WidgetAreaRef {
    public final WidgetArea owner;

    public WidgetAreaRef(WidgetArea owner) {
        this.owner = owner;
    }
}
