package app.launcher;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The options sheet's "edit widget" (ItemActionHandler type 23, WIDGET_EDIT; the sheet offers it
 * only for a widget whose provider has a reconfigurable setup activity): opens the provider's
 * setup activity for the widget's id.
 */
public final class AppRemoveJob implements Function2<Object, Object, Object> {
    public final AppOptionsBuilder builder;

    public AppRemoveJob(AppOptionsBuilder builder, Continuation continuation) {
        this.builder = builder;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        int widgetId = ((AppUsageEntry) builder.editSet).widgetId;
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(builder.context).getAppWidgetInfo(widgetId);
        if (info == null || info.configure == null) {
            return Unit.INSTANCE;
        }
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
        intent.setComponent(info.configure);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.startSafely(builder.context, intent, null);
        return Unit.INSTANCE;
    }
}
