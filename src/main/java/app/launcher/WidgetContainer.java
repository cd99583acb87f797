package app.launcher;

/**
 * What holds a widget's view (WidgetViewHolder): the view's long press and its size go through it
 * (ResizableWidgetHostView).
 */
public interface WidgetContainer {
}
