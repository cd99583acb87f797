package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;

/** The shortcut repository over the platform's LauncherApps (NotificationEntry loads conversation shortcut icons through it). */
public class ShortcutRepositoryImpl implements ShortcutRepository {
    public final LauncherApps launcherApps;

    public ShortcutRepositoryImpl(Context context) {
        this.launcherApps = context.getSystemService(LauncherApps.class);
    }
}
