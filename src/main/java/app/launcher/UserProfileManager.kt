/*
 * Tracks the device's user profiles and maps each one to and from its serial number, answering for
 * the current user from cached fields. Two maps back every other lookup and are rebuilt together
 * under the object's lock. Profile add and remove broadcasts rebuild the maps and clear the cached
 * profile types. A profile's type is PRIMARY for the current user, WORK when private space is off,
 * and otherwise computed once per handle. Quiet-mode requests and queries filter the profile list
 * by that type.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import android.util.ArrayMap
import android.util.LongSparseArray
import dralalio.launcher.item_info.SetQuietModeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

class UserProfileManager(context: Context, host: Install, iconServiceProvider: IntentLazy) : BroadcastListener {
    /**
     * Serial-to-handle index; each refresh replaces it together with serialByHandle, so both
     * describe the same profile set.
     */
    private lateinit var profileIndex: LongSparseArray<UserHandle>
    private lateinit var serialByHandle: ArrayMap<UserHandle, Long>
    private val userManager = context.getSystemService(UserManager::class.java)!!
    @JvmField val packageManager: PackageManager = context.packageManager
    private val profileTypes = ConcurrentHashMap<UserHandle, ProfileType>()
    private val lazyStore = iconServiceProvider
    fun getStore(): IconService = lazyStore.value as IconService
    @JvmField val myUser: UserHandle = Process.myUserHandle()
    val mySerialNumber: Long = userManager.getSerialNumberForUser(myUser)

    init {
        // Assigns the lateinit maps before any lookup can read them.
        refreshProfiles()
        (host as ProfileHost).listeners.add(this)
    }

    private fun refreshProfiles() {
        synchronized(this) {
            profileIndex = LongSparseArray()
            serialByHandle = ArrayMap()
            // If the system returns a null list, the refresh ends with both maps empty, so every
            // lookup except the current user's gives -1 or null.
            for (profile in userManager.userProfiles ?: return) {
                val serial = userManager.getSerialNumberForUser(profile)
                profileIndex.put(serial, profile)
                serialByHandle[profile] = serial
            }
        }
    }

    fun getSerialNumber(user: UserHandle?): Long {
        // The current user is answered from the cached serial without locking. A null user, or one
        // not seen at the last refresh, gives -1.
        if (user == myUser) return mySerialNumber
        if (user == null) return -1
        synchronized(this) { return serialByHandle[user] ?: -1L }
    }

    fun getUserProfiles(): ArrayList<UserHandle> {
        synchronized(this) {
            return ArrayList(serialByHandle.keys)
        }
    }

    fun getProfileChecker(): ProfileChecker {
        synchronized(this) { return ProfileChecker(userManager, serialByHandle.keys) }
    }

    suspend fun setQuietModeEnabled(enabled: Boolean?, profileType: ProfileType) {
        if (profileType == ProfileType.PRIMARY) {
            throw SetQuietModeException("Can't set quiet mode for primary user")
        }
        if (!FeatureFlags2.flag9) {
            throw SetQuietModeException("Android version below Android 9")
        }

        try {
            // The system call runs on the IO dispatcher, and a SecurityException from it is
            // rethrown wrapped as SetQuietModeException.
            withContext(Dispatchers.IO) { requestQuietMode(profileType, enabled) }
        } catch (e: SecurityException) {
            throw SetQuietModeException(cause = e)
        }
    }

    // Pauses (true) or resumes (false) every profile of the type; null flips the current state.
    private fun requestQuietMode(profileType: ProfileType, enabled: Boolean?) {
        // For example, with enabled null and isQuietModeEnabled true, target becomes false and
        // every matching profile is asked to leave quiet mode.
        val target = enabled ?: !isQuietModeEnabled(profileType)
        for (profile in getUserProfiles()) {
            if (getProfileType(profile) == profileType) {
                userManager.requestQuietModeEnabled(target, profile)
            }
        }
    }

    fun isQuietModeEnabled(profileType: ProfileType): Boolean {
        if (profileType == ProfileType.PRIMARY) {
            return false
        }

        val check = getProfileChecker()
        // The result is true only when flagD is set and at least one profile of the requested type
        // passes isProfileAllowed. It is false otherwise, including when there are no profiles.
        var enabled = false
        if (FeatureFlags2.flagD) {
            val profiles = getUserProfiles()

            if (profiles.isEmpty()) return enabled

            for (profile in profiles) {
                if (getProfileType(profile) != profileType) continue
                if (check.isProfileAllowed(profile)) {
                    enabled = true
                    break
                }
            }

        }
        return enabled
    }

    fun getProfileType(user: UserHandle): ProfileType {
        val obj = if (user == myUser) {
            ProfileType.PRIMARY
        } else if (!FeatureFlags2.isPrivateSpaceEnabled) {
            ProfileType.WORK
        } else {
            // The mapped type is cached per handle, and a null mapping falls back to WORK.
            // onReceive clears this cache so types are recomputed after profile changes.
            profileTypes.computeIfAbsent(user) { UserTypeMapper(this).invoke(it, null) as ProfileType? ?: ProfileType.WORK }
        }
        return obj
    }

    fun getUserHandleForSerialNumber(user: Long): UserHandle? {
        if (user == mySerialNumber) {
            return myUser
        }
        // Serials not seen at the last refresh return null.
        synchronized(this) { return profileIndex.get(user) }
    }

    fun hasMultipleProfiles(): Boolean {
        val size: Int
        synchronized(this) { size = serialByHandle.size }
        // True only when the last refresh found two or more profiles.
        return size > 1
    }

    override fun onReceive(intent: Intent, action: String) {
        when (action) {
            Intent.ACTION_PROFILE_ADDED,
            Intent.ACTION_PROFILE_REMOVED,
            Intent.ACTION_MANAGED_PROFILE_REMOVED,
            Intent.ACTION_MANAGED_PROFILE_ADDED,
            -> {
                // Rebuilds the maps first, then drops cached types so that later calls recompute
                // them for the new profile set.
                refreshProfiles()
                profileTypes.clear()
            }
        }
    }

    /**
     * Returns the first PRIVATE_SPACE profile in list order. It returns null when the feature is
     * off or no profile matches.
     */
    fun getPrivateSpaceUser(): UserHandle? {
        if (!FeatureFlags2.isPrivateSpaceEnabled) return null
        val profiles = getUserProfiles()
        for (profile in profiles) {
            if (getProfileType(profile) == ProfileType.PRIVATE_SPACE) {
                return profile
            }
        }
        return null
    }
}
