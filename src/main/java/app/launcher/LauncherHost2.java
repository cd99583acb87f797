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
    /** Supplies the ActivityFactory ComponentUpdater builds entries with: an AppEntryFactory stamped with the task's start. */
    public Supplier store;
    /** The item store, whose pinned shortcuts of an updated package get their icons cleared. */
    public final PinnedItemStore itemStore;
    /** Drops the item store's sorted list before those shortcuts change (ShortcutRefresh). */
    public final ShortcutRefresh shortcutRepository;
    /** The pinned shortcuts' stored icons. */
    public final Badges badges;

    /** What ComponentUpdater refreshes before it clears the icons of an updated package's pinned shortcuts. */
    public interface ShortcutRefresh {
        void refresh();
    }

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
        this.itemStore = (PinnedItemStore) remoteSource;
        this.shortcutRepository = ((ItemManager) remoteSource)::invalidateSortCache;
        this.badges = database.getBadges();
        long now = System.currentTimeMillis();
        this.store = () -> new AppEntryFactory(appIndex.context, profileManager, appIndex.labelIndexer, appIndex.iconProvider,
                appIndex.accountState, now);
        start();
    }

    @Override
    public final Object execute(UpdateCallback updateCallback) {
        // Each package is matched for its own user: GUESS, the profile id is the key's user serial.
        ProfileChecker profiles = userProfileManager.getProfileChecker();
        for (Object key : keys) {
            PackageShortcutKey packageKey = (PackageShortcutKey) key;
            new ComponentUpdater(this, database.getAppDao(), profiles, packageKey.userSerial, updateCallback).updatePackage(packageKey);
        }
        return Unit.INSTANCE;
    }
}
