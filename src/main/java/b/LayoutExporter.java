package b;

import android.content.Context;
import android.content.SharedPreferences;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class LayoutExporter {
    public LayoutExporter(Context context, SharedPreferences sharedPreferences, AppRepository appRepository, WidgetHost widgetHost, BackupManager backupManager) {
    }
}
