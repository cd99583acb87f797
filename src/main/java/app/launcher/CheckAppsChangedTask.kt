package app.launcher

import android.content.ComponentName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

internal class CheckAppsChangedTask(
    private val context: DebugHolder,
) {
    /**
     * The check over ShortcutCallback's sources (ItemDbLoader): the launcher-apps callback, the
     * app context, the preferences, the user profiles and the database (its App table). The icon
     * pack updater is the one registered in Koin, if any; without one the rows that wait on it
     * stay unclassified and the diff is marked incomplete.
     */
    constructor(
        owner: ShortcutCallback,
        appContext: android.content.Context,
        prefs: android.content.SharedPreferences,
        profiles: UserProfileManager,
        database: dralalio.launcher.savesystem.Database,
    ) : this(object : DebugHolder {
        override val appContext = appContext
        override val iconifiedHolder = org.koin.core.context.GlobalContext.get()
            .getOrNull<DebugHolder.IconPackUpdater>() ?: DebugHolder.IconPackUpdater { false }
        override val preferences = prefs
        override val appDao = database.getAppDao()
        override val launcherHolder = owner
        override val profileProvider = profiles
    })

    /** Runs the check in its own scope; the diff also carries the stored rows' ids (dbInstances). */
    suspend fun run(): ActionDiff = kotlinx.coroutines.coroutineScope {
        invoke(this).also { diff ->
            diff.dbInstances = context.appDao.getAll().associate {
                ActivityRecord(ComponentName(it.packageName, it.className), it.userSerial) to it.id
            }
        }
    }

    internal suspend operator fun invoke(scope: CoroutineScope): ActionDiff {
        val packageManager = context.appContext.packageManager

        // started lazily, only when an app without activities has to wait for it
        val iconUpdateDeferred = scope.async(start = CoroutineStart.LAZY) {
            context.iconifiedHolder.updateIconPacks()
        }

        val lastUpdatedDbTime = context.preferences.getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0)

        val dbApps = context.appDao.getAll()
        val activities = context.launcherHolder.allActivities.associateBy { activity ->
            // keyed like the database rows: component plus the profile's serial number
            ActivityRecord(activity.componentName, context.profileProvider.getSerialNumber(activity.user))
        }

        val upsertActivities = HashSet<ActivityRecord>()
        val toDeleteActivities = HashSet<ActivityRecord>()
        val disableActivities = HashSet<ActivityRecord>()
        val hideActivities = HashSet<ActivityRecord>()

        val appCheckers = context.profileProvider.getProfileChecker()

        val currentTimeMillis = System.currentTimeMillis()
        // Cutoff three days back; 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, which fits in Int
        // before widening to Long.
        val hideCutoffMillis = currentTimeMillis - 3 * 24 * 60 * 60 * 1000
        // Fourteen days back: 1,209,600,000 ms, still below Int.MAX_VALUE, so no overflow.
        val recentCutoffMillis = currentTimeMillis - 14 * 24 * 60 * 60 * 1000

        // Every installed activity starts as to be written; entries whose stored row is still
        // current are removed below.
        activities.forEach {
            upsertActivities.add(it.key)
        }

        var complete = true
        dbApps.forEach {
            val ar = ActivityRecord(ComponentName(it.packageName, it.className), it.userSerial)
            val activity = activities[ar]
            if (activity == null) {
                // Rows with flag 2 depend on the icon pack update; the first await starts the lazy
                // job and later awaits reuse its result.
                if ((it.flags and 2) == 2) {
                    // no activity for this app: wait for the lazy job before classifying it
                    if (!iconUpdateDeferred.await()) {
                        // A failed update skips classifying this row and marks the whole diff
                        // incomplete.
                        complete = false
                        return@forEach
                    }
                }
                when {
                    // Flag 0x100 is checked before 0x200, so a row with both is only ever hidden,
                    // never deleted.
                    0x100 == (it.flags and 0x100) -> {
                        if (hideCutoffMillis > it.lastUpdated) {
                            // if not updated recently, hide
                            hideActivities.add(ar)
                        }
                    }

                    0x200 == (it.flags and 0x200) -> {
                        if (recentCutoffMillis > it.lastUpdated) {
                            // if not updated recently, delete
                            toDeleteActivities.add(ar)
                        }
                    }

                    else -> {
                        // Rows with neither flag are disabled at once, without any age check.
                        disableActivities.add(ar)
                    }
                }
            } else {
                val info = PackageUtils.getPackageInfo(packageManager, it.packageName)
                // A missing package info leaves the activity to be written; only a row confirmed
                // current removes it.
                if (info != null && !DebugHolder.needsUpdate(
                        activity = activity,
                        app = it,
                        packageInfo = info,
                        user = activity.user,
                        privateSpaceManager = appCheckers,
                        lastUpdatedDbTime = lastUpdatedDbTime,
                        false
                    )
                ) {
                    upsertActivities.remove(ar)
                }
            }
        }
        // Cancels the icon update if it is still running; this has no effect if it never started
        // or already finished.
        iconUpdateDeferred.cancel(null)

        Logger4.instance.debug("CheckAppsChangedTask: upsert=$upsertActivities disable=$disableActivities hide=$hideActivities remove=$toDeleteActivities")
        return ActionDiff(
            upsertActivities,
            toDeleteActivities,
            disableActivities,
            hideActivities,
            complete
        )
    }
}
