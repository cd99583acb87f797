package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app-list reload task (AppComponents4.startLoad builds it with launchNow and lets it run on
 * its own; StartupInitializer.initialize builds it without and suspends on run;
 * LauncherTaskContinuation is its suspended run). Its transaction is ThemeTaskLambda kind 18:
 * every stored App entry and Shortcut row is refreshed in the given mode (LoadCallback) against
 * the installed activities and shortcuts, and each change is reported through the UpdateCallback.
 * The constructor takes AppComponents4's twelve values in its order; the fields carry the names
 * kind 18 reads them under.
 */
public final class LauncherTask extends BackgroundUpdateTask {
    /** What the reload refreshes. */
    public final LoadCallback mode;
    public final SharedPreferences preferences;
    /** The database whose App and Shortcut tables are refreshed (kind 18's repository). */
    public final Database repository;
    /** Splits labels into search words (a LabelSplitter). */
    public final BuilderContext labelIndexer;
    public final AppIndex appIndex;
    public final UserProfileManager profileManager;
    /** The item store (an ItemManager): its dock items get their search words rebuilt. */
    public final AppCache homeModel;
    /** The launcher-apps service (a ShortcutCallback): installed activities and shortcuts. */
    public final IconService callback;
    public final AppComponents2 navigator;
    public final PackageManager packageManager;
    /**
     * Drops the item store's sorted list (kind 18 runs it before the shortcut items are
     * relabelled, so the next reader sorts the new labels).
     */
    public final Invalidator invalidator;
    /** When the reload started: the time the rebuilt entries are stamped with. */
    public final long timestamp;

    public LauncherTask(boolean launchNow, LoadCallback mode, CoroutineScope scope, SharedPreferences preferences,
            Database database, BuilderContext labelIndexer, AppIndex appIndex, UserProfileManager profileManager,
            AppCache homeModel, IconService callback, AppComponents2 navigator, PackageManager packageManager) {
        // GUESS: kind 20 is a free number among the item store's edit kinds (10-19, 21, 24 are taken).
        super(launchNow, scope, homeModel, database, 20);
        this.mode = mode;
        this.preferences = preferences;
        this.repository = database;
        this.labelIndexer = labelIndexer;
        this.appIndex = appIndex;
        this.profileManager = profileManager;
        this.homeModel = homeModel;
        this.invalidator = () -> ((ItemManager) homeModel).invalidateSortCache();
        this.callback = callback;
        this.navigator = navigator;
        this.packageManager = packageManager;
        this.timestamp = System.currentTimeMillis();
        start();
    }

    @Override
    public final Object execute(UpdateCallback updateCallback) {
        return new ThemeTaskLambda(18, this).transform(updateCallback);
    }

    /** run under the name LauncherTaskContinuation resumes it by. */
    public final Object invoke(Continuation continuation) {
        return run(continuation);
    }

    /**
     * Marks the stored launcher data as changed now: LAST_UPDATED_DB_TIME, which
     * CheckAppsChangedTask reads (IconPackRepository calls it when the icon pack changes).
     */
    public static void setDateLastUpdated(SharedPreferences preferences) {
        preferences.edit().putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis()).apply();
    }
}
