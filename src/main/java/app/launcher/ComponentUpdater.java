/*
 * Reconciles one package's launchable activities for one user with the app entries stored for it,
 * and sends inserts, updates and removals to an UpdateCallback. updatePackage keys both sources by
 * activity class name in a map kept as a field and cleared at the start of each call, so one
 * instance handles one package at a time. Pairs found on both sides are updated unless the matcher
 * rejects them, stored entries with no installed activity are removed, and new activities get
 * fresh entries. The activity factory is built lazily, on first use.
 */
package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Lazy;

public final class ComponentUpdater {
    public final LauncherHost2 host;
    public final Lazy activityFactory;
    public final UpdateCallback updateCallback;
    public final ActivityRepository activityRepo;
    public final ProfileChecker userFilter;
    public final long profileId;
    /**
     * Keyed by activity class name. Insertion order puts installed activities first, followed by
     * stored entries that have no installed match, and the final loop processes pairs in that
     * order.
     */
    public final LinkedHashMap activitiesByClass;

    public ComponentUpdater(LauncherHost2 host, ActivityRepository activityRepo, ProfileChecker userFilter, long profileId, UpdateCallback updateCallback) {
        this.host = host;
        this.activityRepo = activityRepo;
        this.userFilter = userFilter;
        this.profileId = profileId;
        this.updateCallback = updateCallback;
        // Lazy, so the factory is only built when an entry is actually created or updated.
        this.activityFactory = LazyFactory.lazy(3, new LauncherTaskDispatcher(7, host));
        this.activitiesByClass = new LinkedHashMap();
    }

    public final void updatePackage(PackageShortcutKey packageKey) {
        LauncherHost2 launcherHost2 = this.host;
        PackageManager packageManager = launcherHost2.packageManager;
        String packageName = packageKey.packageName;
        // May be null. In that case the matcher check below is skipped and every matched pair is
        // updated.
        PackageInfo packageInfo = PackageUtils.getPackageInfo(packageManager, packageName);
        UserProfileManager userProfileManager = launcherHost2.userProfileManager;
        long userSerial = packageKey.userSerial;
        UserHandle userHandle = userProfileManager.getUserHandleForSerialNumber(userSerial);
        AppDetailsTarget appDetailsTarget = new AppDetailsTarget(packageName, userHandle);
        LinkedHashMap linkedHashMap = this.activitiesByClass;
        // The map lives across calls, so pairs from the previous package must be dropped here.
        linkedHashMap.clear();
        ArrayList entries = this.activityRepo.getAppEntries(packageName, userSerial);
        ShortcutCallback shortcutCallback = (ShortcutCallback) launcherHost2.activityProvider;
        // Pair the installed activities with the stored entries by class name.
        for (LauncherActivityInfo launcherActivityInfo : (List<LauncherActivityInfo>) shortcutCallback.getActivityList(packageName, userHandle)) {
            linkedHashMap.put(launcherActivityInfo.getComponentName().getClassName(), new ActivityPair(null, launcherActivityInfo));
        }
        // Example: installed classes A and B with stored entries B and C give A (activity only), B
        // (both) and C (entry only).
        for (AppEntry appEntry : (ArrayList<AppEntry>) entries) {
            String activityName = appEntry.activityName;
            ActivityPair activityPair = (ActivityPair) linkedHashMap.get(activityName);
            if (activityPair != null) {
                activityPair.appEntry = appEntry;
            } else {
                linkedHashMap.put(activityName, new ActivityPair(appEntry, null));
            }
        }
        for (ActivityPair activityPair2 : (Collection<ActivityPair>) linkedHashMap.values()) {
            AppEntry appEntry2 = activityPair2.appEntry;
            LauncherActivityInfo launcherActivityInfo2 = activityPair2.activityInfo;
            Lazy lazy = this.activityFactory;
            UpdateCallback updateCallback = this.updateCallback;
            if (appEntry2 != null && launcherActivityInfo2 != null) {
                if (packageInfo != null) {
                    // When the matcher returns false, the pair is only logged, and nothing is
                    // written for it.
                    if (!ActivityMatcher.shouldUpdate(launcherActivityInfo2, appEntry2, packageInfo, appDetailsTarget.userHandle, this.userFilter, this.profileId, true)) {
                        Logger4.logger.log(StringBuilders.appendAll(new StringBuilder("Skipping update of an activity of "), appDetailsTarget.packageName, "."));
                        continue;
                    }
                }
                AppEntry updatedEntry = ((ActivityFactory) lazy.getValue()).updateEntry(launcherActivityInfo2, packageInfo, appEntry2, false);
                Logger3 logger3 = Logger4.logger;
                String label = updatedEntry.label;
                // Logs the old and new versionCode values under the label "flags".
                logger3.log("update " + (label != null ? label : null) + ": flags=" + appEntry2.versionCode + "->" + updatedEntry.versionCode);
                ArrayList pinnedItemsCopy = ((PinnedItemStore) launcherHost2.itemStore).getPinnedItemsCopy();
                ArrayList arrayList = new ArrayList();
                for (Object obj : pinnedItemsCopy) {
                    // Keeps the pinned items whose context equals this package and user target.
                    if (Equality.areEqual(((AppInfo) obj).itemContext, appDetailsTarget)) {
                        arrayList.add(obj);
                    }
                }
                // Drop the cached data of pinned items that belong to this package.
                if (!arrayList.isEmpty()) {
                    // The shortcut repository is refreshed once per updated activity, and only
                    // when at least one pinned item matches.
                    launcherHost2.shortcutRepository.refresh();
                    BadgeDao badgeDao = launcherHost2.badges.getDao();
                    for (AppInfo pinnedItem : (ArrayList<AppInfo>) arrayList) {
                        BadgeRecord badgeRecord = badgeDao.findById(pinnedItem.key.sub);
                        if (badgeRecord != null) {
                            // Empties the badge's cached bytes and writes the record back through
                            // the callback.
                            badgeRecord.data = new byte[0];
                            updateCallback.updateRecord(badgeRecord);
                        }
                    }
                }
                // The updated entry is written after any badge records for the package have been
                // cleared.
                updateCallback.putEntry(updatedEntry);
            } else if (appEntry2 != null) {
                // A stored entry whose activity is no longer installed is removed by its entryId.
                updateCallback.removeEntry(new InstanceIdentifier(appEntry2.entryId, 0));
            } else if (launcherActivityInfo2 == null) {
                // Each pair is created from a non-null activity or entry, so this branch throws
                // only for a pair that has neither.
                throw new SwitchCaseException(activityPair2);
            } else {
                // An installed activity with no stored entry gets a newly created entry.
                updateCallback.putEntry(((ActivityFactory) lazy.getValue()).createEntry(launcherActivityInfo2, packageInfo, 0, true));
            }
        }
    }
}
