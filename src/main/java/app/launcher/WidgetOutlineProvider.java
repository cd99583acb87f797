package app.launcher;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The outline a widget's view clips to, chosen by kind. 1: ResizableWidgetHostView's, its
 * background's bounds with the default corner radius.
 */
public final class WidgetOutlineProvider extends ViewOutlineProvider {
    public final ResizableWidgetHostView view;
    public final int kind;

    public WidgetOutlineProvider(ResizableWidgetHostView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void getOutline(View target, Outline outline) {
        outline.setRoundRect(view.outlineBounds, view.cornerRadius);
    }
}
