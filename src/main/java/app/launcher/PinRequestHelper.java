package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;

/**
 * Hands on to android.content.pm.LauncherApps.PinItemRequest (API 26) for the pin dialog
 * (PinShortcutBinder): the request's shortcut and the widget provider it asks to add. A null
 * request gives null.
 */
public final class PinRequestHelper {
    private PinRequestHelper() {
    }

    public static ShortcutInfo readShortcutInfo(LauncherApps.PinItemRequest request) {
        return request == null ? null : request.getShortcutInfo();
    }

    public static AppWidgetProviderInfo findWidgetInfo(LauncherApps.PinItemRequest request, Context context) {
        return request == null ? null : request.getAppWidgetProviderInfo(context);
    }
}
