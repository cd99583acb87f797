package app.launcher

import android.content.Context
import android.content.pm.PackageManager

/**
 * Runtime permission state (the SettingsNavigator binding).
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

    fun hasPermission(permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
