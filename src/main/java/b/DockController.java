package b;

import android.content.Context;
import android.content.SharedPreferences;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class DockController {
    public DockController(Context context, SharedPreferences sharedPreferences, NotificationStore notificationStore, AppRepository appRepository) {
    }
}
