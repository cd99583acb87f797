/*
 * Static pass-throughs to the deep-shortcut API of LauncherApps: a caller makes a ShortcutQuery,
 * fills it with the setters, then runs it through query for one user. Each method forwards its
 * arguments unchanged and adds no checks.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

import java.util.List;

/**
 * Hands on to android.content.pm.LauncherApps' deep-shortcut API (ShortcutQuery, getShortcuts,
 * hasShortcutHostPermission), API 25+.
 */
public final class ShortcutApi {
    private ShortcutApi() {
    }

    public static LauncherApps.ShortcutQuery createQuery() {
        return new LauncherApps.ShortcutQuery();
    }

    /**
     * Same result as createQuery: a new, empty query.
     */
    public static LauncherApps.ShortcutQuery newQuery() {
        return new LauncherApps.ShortcutQuery();
    }

    public static void setFlags(LauncherApps.ShortcutQuery query, int flags) {
        query.setQueryFlags(flags);
    }

    public static void setPackage(LauncherApps.ShortcutQuery query, String packageName) {
        query.setPackage(packageName);
    }

    public static void setActivity(LauncherApps.ShortcutQuery query, ComponentName activity) {
        query.setActivity(activity);
    }

    public static void setShortcutIds(LauncherApps.ShortcutQuery query, List<String> ids) {
        query.setShortcutIds(ids);
    }

    /**
     * Returns what getShortcuts returns; the system lets only a launcher holding shortcut host
     * permission, which checkShortcutManager reports, read shortcuts.
     */
    public static List<ShortcutInfo> query(LauncherApps launcherApps, LauncherApps.ShortcutQuery query, UserHandle user) {
        return launcherApps.getShortcuts(query, user);
    }

    public static ShortcutInfo toShortcutInfo(Object item) {
        // A non-null item that is not a ShortcutInfo throws ClassCastException; null passes
        // through as null.
        return (ShortcutInfo) item;
    }

    public static boolean checkShortcutManager(LauncherApps launcherApps) {
        return launcherApps.hasShortcutHostPermission();
    }

    public static String getId(ShortcutInfo info) {
        return info.getId();
    }
}
