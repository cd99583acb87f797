package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherActivityInfo
import android.content.pm.PackageInfo
import android.os.UserHandle
import androidx.core.content.pm.PackageInfoCompat

/**
 * What CheckAppsChangedTask works with: the app context, the preferences (LAST_UPDATED_DB_TIME),
 * the App table's DAO, the launcher-apps service (installed activities), the user profiles and the
 * icon pack updater it waits on for rows of apps that have no activity.
 */
interface DebugHolder {
    val appContext: Context
    val iconifiedHolder: IconPackUpdater
    val preferences: SharedPreferences
    val appDao: ActivityRepository
    val launcherHolder: ShortcutCallback
    val profileProvider: UserProfileManager

    /** Re-reads the installed icon packs; false when that failed. */
    fun interface IconPackUpdater {
        suspend fun updateIconPacks(): Boolean
    }

    companion object {
        /**
         * Whether the stored row of an installed activity has to be written again: the package was
         * updated since (version code or update time differ), the launcher data was marked changed
         * after the row was written (LAST_UPDATED_DB_TIME, e.g. an icon pack change), or the row is
         * still marked unavailable (0x100/0x200 hidden or removed, 0x2000 not launchable) although
         * its activity is there. The profile arguments and the last flag are not read here.
         */
        @JvmStatic
        fun needsUpdate(
            activity: LauncherActivityInfo,
            app: AppRow,
            packageInfo: PackageInfo,
            user: UserHandle,
            privateSpaceManager: ProfileChecker,
            lastUpdatedDbTime: Long,
            packageEvent: Boolean,
        ): Boolean =
            app.versionCode != PackageInfoCompat.getLongVersionCode(packageInfo) ||
                app.lastUpdatedDate != packageInfo.lastUpdateTime ||
                app.addedToDbDate < lastUpdatedDbTime ||
                (app.flags and (0x300 or 0x2000)) != 0
    }
}
