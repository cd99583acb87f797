package app.launcher;

import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;

/** Loads the icons of shortcut rows (the type ErrorReporter's shortcut entries keep). */
public interface ShortcutIcons {
    /** A shortcut's icon at density, from LauncherApps (may throw for a shortcut that is gone). */
    static Drawable getIconDrawable(LauncherApps launcherApps, ShortcutInfo info, int density) {
        return launcherApps.getShortcutIconDrawable(info, density);
    }
}
