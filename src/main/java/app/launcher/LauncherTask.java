package app.launcher;

import android.content.SharedPreferences;

/**
 * The app-list reload task (AppComponents4.startLoad, StartupInitializer.initialize build it;
 * ThemeTaskLambda kind 18 is its database transaction; LauncherTaskContinuation its suspended run).
 * Only its static bookkeeping is written here: the task itself (its twelve-argument constructor,
 * fields and run) is not in the tree yet.
 */
public final class LauncherTask {
    private LauncherTask() {
    }

    /**
     * Marks the stored launcher data as changed now: LAST_UPDATED_DB_TIME, which
     * CheckAppsChangedTask reads (IconPackRepository calls it when the icon pack changes).
     */
    public static void setDateLastUpdated(SharedPreferences preferences) {
        preferences.edit().putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis()).apply();
    }
}
