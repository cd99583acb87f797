package app.launcher;

import android.content.Context;

/**
 * What the widget pages' size callback reads (ClickAction 9): the widget binder the widgets' sizes
 * come from and the context whose display density turns them into dp. PageCollectContinuation
 * passes its data store here (typed HomeStore there, which has no widget binder).
 */
public class AppComponents {
    public final WidgetBinder widgetBinder;
    public final Context context;

    public AppComponents(WidgetBinder widgetBinder, Context context) {
        this.widgetBinder = widgetBinder;
        this.context = context;
    }
}
