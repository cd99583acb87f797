package b;

import android.content.SharedPreferences;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class WidgetRefresher {
    public WidgetRefresher(WidgetHost widgetHost, PackageMonitor packageMonitor, NotificationStore notificationStore, SharedPreferences sharedPreferences, WidgetUpdateScheduler widgetUpdateScheduler) {
    }
}
