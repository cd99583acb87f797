package app.launcher;

import android.appwidget.AppWidgetHost;
import android.content.Context;

/**
 * The home screen's app widget host: WidgetBinder hands widget views out of the newest live host
 * (findView, deleteAppWidgetId). The widget views it makes come with the home screen widgets.
 */
public class ActionResolver extends AppWidgetHost {
    public ActionResolver(Context context, int hostId) {
        super(context, hostId);
    }
}
