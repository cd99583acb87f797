package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

import java.util.Set;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The update task of added or changed packages (LambdaDispatcher case 6, on the dispatcher's
 * flush): built with the package keys and the dispatcher's Holder, it starts from its ctor, as
 * ShortcutLoadTask does, and is not kept. Its fields are what ComponentUpdater (the per-package
 * reconciler it hosts) reads.
 */
public final class LauncherHost2 extends BackgroundUpdateTask {
    /** The added or changed packages (PackageShortcutKey). */
    public final Set keys;
    /** The LauncherApps callback (ShortcutCallback) listing a package's activities. */
    public final IconService activityProvider;
    public final UserProfileManager userProfileManager;
    public final AppIndex appIndex;
    public final ActivityNavigator navigator;
    public final PackageManager packageManager;
    public final SharedPreferences preferences;
    /**
     * Supplies the ActivityFactory ComponentUpdater builds entries with.
     * GUESS: none of the ctor's arguments is that factory; null until its maker is known.
     */
    public Supplier store;

    public LauncherHost2(Set keys, IconService tracker, CoroutineScope scope, AppCache remoteSource, Database database,
            UserProfileManager profileManager, AppIndex appIndex, ActivityNavigator navigator,
            PackageManager packageManager, SharedPreferences preferences) {
        // GUESS: kind 24 is a free number among the item store's edit kinds (ShortcutLoadTask: 23).
        super(true, scope, remoteSource, database, 24);
        this.keys = keys;
        this.activityProvider = tracker;
        this.userProfileManager = profileManager;
        this.appIndex = appIndex;
        this.navigator = navigator;
        this.packageManager = packageManager;
        this.preferences = preferences;
        start();
    }

    @Override
    public final Object execute(UpdateCallback updateCallback) {
        // GUESS: the body runs ComponentUpdater(this, database.getAppDao(),
        // userProfileManager.getProfileChecker(), ..., updateCallback).updatePackage(key) for each
        // key; ComponentUpdater does not compile yet (its own missing names), so naming it here
        // would take this task out of the build with it. Until then the keys are left as they are.
        return Unit.INSTANCE;
    }
}
