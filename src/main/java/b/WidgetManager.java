package b;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class WidgetManager {
    public WidgetManager(Context context, AppRepository appRepository, SettingsRepository settingsRepository, CoroutineScope coroutineScope, PackageMonitor packageMonitor, WidgetSizer widgetSizer, WidgetPermissions widgetPermissions) {
    }
}
