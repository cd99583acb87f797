/*
 * Runnable that applies a stored width and height to a resizable widget host view, passing the
 * same pair as both size pairs along with a null first argument.
 */
package app.launcher;

public final class WidgetSizeUpdater
implements Runnable {
    public final ResizableWidgetHostView widget;
    public final int width;
    public final int height;

    public WidgetSizeUpdater(ResizableWidgetHostView widgetView, int width, int height) {
        this.widget = widgetView;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
    	widget.updateAppWidgetSize(null, width, height, width, height);
    }
}
