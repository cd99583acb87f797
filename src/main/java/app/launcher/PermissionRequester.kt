package app.launcher

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.provider.Settings
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runtime permissions (the SettingsNavigator binding): checks them and asks for them through the
 * started activity.
 * BaseActivity2.onRequestPermissionsResult tells each GroupUpdateListener in listeners of every
 * result, newest first.
 */
class PermissionRequester(
    val context: Context,
    val activities: ActivityLiveData,
    val appRepository: AppRepository,
    val packageManager: PackageManager,
    val home: Home,
    val remoteConfig: RemoteConfig,
) : SettingsNavigator {
    @JvmField
    val listeners = ListenerRegistry()

    /** The permission's label as the system names it (the permission dialog's message), else its name. */
    fun format(permission: String): CharSequence =
        try {
            packageManager.getPermissionInfo(permission, 0).loadLabel(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            permission
        }

    fun hasPermission(permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    /** hasPermission under MorningModeManager's name. */
    fun checkPermission(permission: String): Boolean = hasPermission(permission)

    override fun hasUsageAccess(): Boolean {
        val appOps = context.getSystemService(AppOpsManager::class.java) ?: return false
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }

    override fun openUsageAccessSettings() {
        activities.post { activity -> activity.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)) }
    }

    /**
     * Asks the next started activity for permission and suspends until its answer reaches the
     * listeners; true when granted (at once when already granted).
     */
    suspend fun requestPermission(permission: String): Boolean {
        if (hasPermission(permission)) return true
        return suspendCancellableCoroutine { cont ->
            val listener = object : GroupUpdateListener {
                override fun onPermissionResult(activity: Activity, name: String, granted: Boolean) {
                    if (name == permission) {
                        listeners.remove(this)
                        cont.resume(granted)
                    }
                }
            }
            listeners.add(listener)
            cont.invokeOnCancellation { listeners.remove(listener) }
            activities.post { activity -> activity.requestPermissions(arrayOf(permission), REQUEST_CODE) }
        }
    }

    companion object {
        // BaseActivity2 hands every permission result to the listeners whatever its code.
        const val REQUEST_CODE = 7300
    }
}
