/*
 * Bridges the platform LauncherApps service to the launcher: it registers itself for package and
 * shortcut callbacks when constructed, and answers queries for activities, shortcuts, user info
 * and app details. Package callbacks are turned into sets of PackageShortcutKey, each pairing a
 * package name with the user's serial number, and passed to dispatchChange. dispatchChange reads
 * the shared dispatcher to reach the owner and the history, store or search-index objects that
 * handle each kind of change. Shortcut-list changes go separately to the optional listener, and
 * only when the nougatShortcuts flag is on.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.DeadSystemException;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutCallback extends LauncherApps.Callback implements IconService, ItemTransition, ShortcutSource {

    /**
     * Must be assigned before any package callback arrives, because dispatchChange reads its owner
     * without a null check.
     */
    public Dispatcher2 dispatcher;
    /** The stored App rows' ids by activity, as the first ItemDbLoader run found them. */
    public java.util.Map instanceToId;

    /**
     * Scope on which ItemDbLoader is launched from onPackagesAvailable.
     */
    public final CoroutineScope scheduler;
    public final Context context;
    /**
     * Set to true in the constructor; when false, the next onPackagesAvailable sets it and
     * launches ItemDbLoader instead of reloading the named packages.
     */
    public boolean initialized;
    public final UserProfileManager userProvider;
    public final Cache taskRunner;
    public final Bridge options;
    public final LauncherApps launcherApps;
    /**
     * Always 11; callers pass it as the query flags to getShortcuts.
     */
    public final int apiLevel;

    /**
     * May stay null, in which case onShortcutsChanged drops the change after building its key.
     */
    public PinnedShortcutManager listener;
    public final IconCache2 iconCache;

    /**
     * Returns an empty list rather than failing when the system call throws or returns null, so
     * callers cannot tell "no shortcuts" from a failed query.
     */
    public static ArrayList getShortcuts(ShortcutCallback callback, int query, String packageName, UserHandle user, List shortcutIds, int flags) {
        // bit 0x10 of the mask means shortcutIds was not passed
        if ((flags & 16) != 0) {
            shortcutIds = null;
        }

        // Throws NullPointerException when callback is null, before any query is built.
        callback.getClass();
        List results = EmptyLists.empty;

        LauncherApps.ShortcutQuery shortcutQuery = ShortcutApi.createQuery();
        ShortcutApi.setFlags(shortcutQuery, query);

        // With a null packageName, no package, activity or id filter is set, so the query covers
        // every package for the user under the given flags.
        if (packageName != null) {
            ShortcutApi.setPackage(shortcutQuery, packageName);
            ShortcutApi.setActivity(shortcutQuery, null);
            ShortcutApi.setShortcutIds(shortcutQuery, shortcutIds);
        }

        try {
            // lets the checked DeadSystemException be caught below
            if (false) {
                throw (DeadSystemException) null;
            }
            List found = ShortcutApi.query(callback.launcherApps, shortcutQuery, user);
            if (found != null) {
                results = found;
            }
        } catch (DeadSystemException | RuntimeException e) {

        }

        Iterable items = (Iterable) results;
        // collectionSizeOrDefault uses the list's size, or 10 when the source is not a Collection,
        // as the initial capacity.
        ArrayList shortcuts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (Object item : items) {
            // Each raw result is wrapped in a ShortcutRecord that keeps the user provider and this
            // callback.
            ShortcutInfo shortcutInfo = ShortcutApi.toShortcutInfo(item);
            shortcuts.add(new ShortcutRecord(callback.userProvider, callback, shortcutInfo));
        }

        return shortcuts;

    }

    /**
     * The name the shortcut readers call getShortcuts by (UiCallback, ThemeTaskLambda,
     * ShortcutIconFetch.kt); they pass apiLevel, which holds the query flags (11 = dynamic, pinned
     * and manifest shortcuts).
     */
    public static ArrayList queryShortcuts(ShortcutCallback callback, int query, String packageName, UserHandle user, List shortcutIds, int flags) {
        return getShortcuts(callback, query, packageName, user, shortcutIds, flags);
    }

    /** ThemeTaskLambda's name for isShortcutManagerReady: whether shortcuts can be queried. */
    public final boolean supportsShortcuts() {
        return isShortcutManagerReady();
    }

    /**
     * One activity yields an immutable singleton set; any other count fills a new KeySet, one key
     * per activity in iteration order.
     */
    public static final Set toPackageKeys(ShortcutCallback callback, Collection activities) {
        callback.getClass();
        if (activities.size() == 1) {
            ActivityRecord activityRecord = (ActivityRecord) CollectionUtils.single((Iterable) activities);
            return Collections.singleton(new PackageShortcutKey(activityRecord.component.getPackageName(), activityRecord.user));
        } else {
            KeySet keys = new KeySet();

            for (Object obj : activities) {
                ActivityRecord activityRecord = (ActivityRecord) obj;
                keys.add(new PackageShortcutKey(activityRecord.component.getPackageName(), activityRecord.user));
            }

            return keys;
        }
    }

    public ShortcutCallback(Context context, CoroutineScope scheduler, UserProfileManager userProvider, IconCache2 iconCache, Cache taskRunner, Bridge options) {

        this.context = context;
        this.scheduler = scheduler;
        this.userProvider = userProvider;
        this.iconCache = iconCache;
        this.taskRunner = taskRunner;
        this.options = options;
        this.apiLevel = 11;
        // The system service is fetched by its string name, so launcherApps is used directly
        // without a null check afterwards.
        this.launcherApps = (LauncherApps) context.getSystemService("launcherapps");
        this.initialized = true;
        // Callbacks can start arriving as soon as this runs, which is why dispatcher must already
        // be in place by then.
        this.launcherApps.registerCallback(this);
        // With the flag on, archived apps are shown without the platform's icon overlay.
        if (FeatureFlags2.archiveCompat) {
            LauncherApps.ArchiveCompatibilityParams params = new LauncherApps.ArchiveCompatibilityParams();
            params.setEnableIconOverlay(false);
            this.launcherApps.setArchiveCompatibility(params);
        }

    }

    public final LauncherUserInfo getUserInfo(UserHandle user) {

        return this.launcherApps.getLauncherUserInfo(user);

    }

    /**
     * Lists every activity of the component's package for its user and returns the first whose
     * ComponentName equals the target exactly; null when none match.
     */
    public final LauncherActivityInfo findActivity(AppComponentRef component) {

        final ComponentName cn = component.component;
        List list = (List) this.getActivityList(cn.getPackageName(), component.user);
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            LauncherActivityInfo activity = (LauncherActivityInfo) iterator.next();
            if (Intrinsics.areEqual(activity.getComponentName(), cn)) {
                return activity;
            }
        }

        return null;
    }

    public final void openAppDetails(AppDetailsTarget target, String className, Rect sourceBounds, Bundle opts) {
        ComponentName name;
        // ComponentName rejects a null class name, so a missing class becomes an empty string and
        // only the package identifies the app.
        if (className == null) {
            className = "";
        }
        name = new ComponentName(target.packageName, className);
        this.launcherApps.startAppDetailsActivity(name, target.user, sourceBounds, opts);
    }

    /** Whether the package is installed for the current user. */
    public final boolean isPackageInstalled(String packageName) {
        try {
            // Flags 0 ask only whether the package exists; NameNotFoundException is the sole
            // signal for "not installed".
            this.context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * With one profile the system list is returned as is; with several, each profile's activities
     * are appended in the order getUserProfiles gives.
     */
    public final Collection<LauncherActivityInfo> getAllActivities() {
        ArrayList users = this.userProvider.getUserProfiles();
        List list;


        if (users.size() == 1) {
            list = (List) this.getActivityList(null, (UserHandle) CollectionUtils.onlyElement(users));
        } else {
            Iterable data = (Iterable) users;
            ArrayList collectionList = new ArrayList<>();
            Iterator iterator = data.iterator();

            while (iterator.hasNext()) {
                Object obj = iterator.next();
                UserHandle user = (UserHandle) obj;
                CollectionsKt.addAll((List) collectionList, (Iterable) this.getActivityList(null, user));
            }

            list = collectionList;
        }

        return (Collection) list;
    }

    public final void openAppMarket() {
        // Returns without any message when there is no private-space user.
        UserHandle user = this.userProvider.getPrivateSpaceUser();
        if (user == null) {
            return;
        }

        IntentSender target = launcherApps.getAppMarketActivityIntent("dralalio.launcher", user);
        // A null IntentSender means no market activity is available, and the user is told so; a
        // failure while sending shows a separate error.
        if (target == null) {
            ImageLoaderProvider.showNoMarket(this.context);
        } else {
            try {
                target.sendIntent(null, 0, null, null, null);

            } catch (Exception e) {
                ImageLoaderProvider.showMarketError(this.context);
            }
        }
    }

    /**
     * A null pkg lists activities of all packages. A null user is reported as an error rather than
     * thrown, and the query falls back to userProvider.myUser.
     */
    public final List getActivityList(String pkg, UserHandle users) {
        List list;
        UserHandle user;

        if (users == null) {
            Throwable throwable = new IllegalArgumentException("userHandle is null, falling back to primary user");
            ErrorReporter.report(throwable);
            user = userProvider.myUser;
        } else {
            user = users;
        }
        list = this.launcherApps.getActivityList(pkg, user);


        return list;
    }


    /**
     * Every diffType except 1 flushes the owner first; the value returned by ProtoUtil.changeType
     * for diffType then picks which handler receives the keys.
     */
    public final void dispatchChange(int diffType, Set keys) {
        Dispatcher2 store = dispatcher;


        ShortcutTarget owner = (ShortcutTarget) store.owner;

        if (diffType != 1) {
            owner.flush();
        }

        switch (ProtoUtil.changeType(diffType)) {
            case 0:
                owner.applyChanges(keys);
                break;
            // Cases 1 and 2 build the same ShortcutLoadTask type from different sources (history
            // controller and history store) and differ only in the final argument, 0 or 1.
            case 1:
                HistoryController history = (HistoryController) store.historyController;
                new ShortcutLoadTask(keys, history.scope, history.appCache, history.database, history.appIndex, 0);
                break;
            case 2:
                HistoryStore historyStore = (HistoryStore) store.historyStore;
                new ShortcutLoadTask(keys, historyStore.scope, historyStore.appCache, historyStore.database, historyStore.appIndex, 1);
                break;
            case 3:
                SearchIndex searchIndex = (SearchIndex) store.searchIndex;
                new ShortcutCleanupTask(keys, searchIndex.scope, searchIndex.appCache, searchIndex.database);
                break;
        }
    }


    @Override
    public final void onPackageAdded(String packageName, UserHandle user) {
        Logger3 logger = Logger4.logger;
        // isDefaultUser is used only in the log line; the dispatched key always carries the user's
        // serial number.
        boolean isDefaultUser = user.equals(android.os.Process.myUserHandle());


        logger.debug("onPackageAdded: " + packageName + " user: " + user + " isDefaultUser: " + isDefaultUser);
        // Added and changed packages both dispatch diffType 1, so no flush happens before the
        // handler runs.
        this.dispatchChange(1, Collections.singleton(new PackageShortcutKey(packageName, this.userProvider.getSerialNumber(user))));

    }

    @Override
    public final void onPackageRemoved(String packageName, UserHandle user) {
        String message = "onPackageRemoved: ".concat(packageName);
        Logger4.logger.debug(message);
        // Removal dispatches diffType 3, which flushes the owner before the keys are handled.
        this.dispatchChange(3, Collections.singleton(new PackageShortcutKey(packageName, this.userProvider.getSerialNumber(user))));

    }

    @Override
    public final void onPackageChanged(String packageName, UserHandle user) {
        String message = "onPackageChanged: ".concat(packageName);
        Logger4.logger.debug(message);
        this.dispatchChange(1, Collections.singleton(new PackageShortcutKey(packageName, this.userProvider.getSerialNumber(user))));

    }

    @Override
    public final void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {

        String arrayString = Arrays.toString(packageNames);
        String message = "onPackagesAvailable: ".concat(arrayString);
        Logger4.logger.debug(message);

        // The initial ItemDbLoader run replaces the per-package reload; later calls reload the
        // named packages.
        if (!this.initialized) {
            this.initialized = true;
            ItemDbLoader itemTask = new ItemDbLoader(this, null);
            CoroutineLauncher.launch(this.scheduler, null, itemTask, 3);
            return;
        }
        this.reloadPackages(packageNames, user);

    }

    @Override
    public final void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {

        // Packages that become unavailable are only logged; no keys are dispatched.
        String arrayString = Arrays.toString(packageNames);
        String message = "onPackagesUnavailable: ".concat(arrayString);
        Logger4.logger.debug(message);

    }


    @Override
    public final void onPackagesSuspended(String[] packageNames, UserHandle user) {

        super.onPackagesSuspended(packageNames, user);
        String arrayString = Arrays.toString(packageNames);
        String message = "onPackagesSuspended: ".concat(arrayString);
        Logger4.logger.debug(message);
        // Suspension and unsuspension are both treated as a diffType 1 reload of every listed
        // package.
        this.reloadPackages(packageNames, user);

    }

    @Override
    public final void onPackagesUnsuspended(String[] packageNames, UserHandle user) {

        super.onPackagesUnsuspended(packageNames, user);
        String arrayString = Arrays.toString(packageNames);
        String message = "onPackagesUnsuspended ".concat(arrayString);
        Logger4.logger.debug(message);
        this.reloadPackages(packageNames, user);

    }

    @Override
    public final void onShortcutsChanged(String packageName, List shortcuts, UserHandle user) {

        super.onShortcutsChanged(packageName, shortcuts, user);
        // With the flag off, shortcut changes are ignored after the base class call.
        if (!FeatureFlags2.nougatShortcuts) {
            return;
        }

        PackageShortcutKey key = new PackageShortcutKey(packageName, this.userProvider.getSerialNumber(user));

        PinnedShortcutManager manager = this.listener;
        if (manager != null) {
            Set shortcutKeys = Collections.singleton(key);

            Logger4.logger.debug("onNougatShortcutsChanged: %s", shortcutKeys);
            ShortcutChangeListener changes = manager.shortcutChanges;

            changes.onShortcutsChanged(shortcutKeys);
        }

    }


    /**
     * Reports true whenever the nougatShortcuts flag is off. Otherwise a SecurityException or
     * IllegalStateException from the check is reported and gives false.
     */
    public final boolean isShortcutManagerReady() {
        boolean result;
        if (!FeatureFlags2.nougatShortcuts) {
            result = true;
        } else {
            result = false;
            try {
                result = ShortcutApi.checkShortcutManager(this.launcherApps);
            } catch (SecurityException ex) {
                ErrorReporter.reportWithMessage(ex, "Failed to make shortcut manager call");
            } catch (IllegalStateException ex) {
                ErrorReporter.reportWithMessage(ex, "Failed to make shortcut manager call");
            }
        }

        return result;
    }

    /**
     * All keys share one serial number, so a call with the names a and b for one user yields two
     * keys with equal serials. A single name gives an immutable singleton, and an empty array
     * gives an empty KeySet that is still dispatched.
     */
    public final void reloadPackages(String[] packageNames, UserHandle user) {
        long serialNumber = this.userProvider.getSerialNumber(user);

        Set keys;
        if (packageNames.length == 1) {
            if (packageNames.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            if (packageNames.length != 1) {
                throw new IllegalArgumentException("Array has more than one element.");
            }
            keys = Collections.singleton(new PackageShortcutKey(packageNames[0], serialNumber));
        } else {
            KeySet keySet = new KeySet();
            int index = 0;
            int count = packageNames.length;

            while (index < count) {
                String element = packageNames[index];
                keySet.add(new PackageShortcutKey(element, serialNumber));
                ++index;
            }

            keys = keySet;
        }

        this.dispatchChange(1, keys);
    }
}
