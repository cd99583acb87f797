package b;

import android.content.Context;
import android.content.SharedPreferences;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class BackupScheduler {
    public BackupScheduler(Context context, SharedPreferences sharedPreferences, ShortcutRepository shortcutRepository, BackupStorage backupStorage, EventTracker eventTracker, BackupSerializer backupSerializer, NotificationStore notificationStore, BackupManager backupManager) {
    }
}
