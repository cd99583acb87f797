package app.launcher;

/** ResizableWidgetHostView's companion; its static helpers stand on the view's class. */
public final class ResizableWidgetHostViewCompanion {
}
