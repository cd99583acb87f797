package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values of a widget's view (ResizableWidgetHostView), chosen by kind. 0: its auto-advance
 * task (advances the view's Advanceable and schedules the next advance); 1: its size bounds, the
 * widget binder's for its bound item.
 */
public final class WidgetHostAction implements Function0<Object> {
    public final ResizableWidgetHostView view;
    public final int kind;

    public WidgetHostAction(ResizableWidgetHostView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return (Runnable) () -> ResizableWidgetHostView.advanceAndReschedule(view);
        }
        return ((WidgetBinder) ResizableWidgetHostView.widgetManagerOf(view)).getWidgetSize(view.widgetItem);
    }
}
