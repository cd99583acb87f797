/*
 * Resizable widget host view whose updateAppWidget override ignores every incoming RemoteViews.
 */
package app.launcher;

import android.content.Context;
import android.widget.RemoteViews;

public final class NoOpAppWidget extends ResizableWidgetHostView {
    @Override
    public final void updateAppWidget(RemoteViews remoteViews) {
    }

    public NoOpAppWidget(Context context) {
        super(context);
    }
}
