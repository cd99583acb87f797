package app.launcher

import android.os.Build
import android.os.UserHandle
import android.os.UserManager

/**
 * Which of the known user profiles are paused (quiet mode: a work profile turned off, a locked
 * private space), read once when it is made (UserProfileManager.getProfileChecker()). App checks
 * use it so the apps of a paused profile are not taken for removed.
 */
class ProfileChecker(userManager: UserManager, profiles: Collection<UserHandle>) {
    private val paused: Set<UserHandle> =
        if (Build.VERSION.SDK_INT >= 24) profiles.filterTo(HashSet()) { userManager.isQuietModeEnabled(it) }
        else emptySet()

    /** Whether the profile was paused when this was made. */
    fun isProfileAllowed(user: UserHandle): Boolean = user in paused

    /** The same question under the shortcut update's name (ThemeTaskLambda 28); no user is not paused. */
    fun isPaused(user: UserHandle?): Boolean = user != null && user in paused
}
