/*
 * Turns morning mode on or off and lets the user opt into it. allowMorningMode checks a remote
 * flag and records that the mode is allowed. It then dispatches a UI prompt and passes the stored
 * choice to enableMorningMode. That method may request notification permission, and it returns
 * without saving if the permission is refused.
 */
package app.launcher

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.R
import kotlin.jvm.internal.Ref

class MorningModeManager(
    val dispatcher: UiDispatcher,
    @JvmField val restrictions: MorningModeScheduler,
    val prefs: SharedPreferences,
    val permissionChecker: PermissionRequester,
    val notificationHelper: MigrationTipManager,
    val settings: PreferencesProvider,
    val appContext: Context
) {
    suspend fun enableMorningMode(enabled: Boolean) {
        // Permission is requested only when enabling, so a call that disables the mode always
        // reaches the save.
        if (enabled && FeatureFlags.NOTIFICATION_PERMISSION) {
            if (!permissionChecker.checkPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                val granted = permissionChecker.requestPermission(Manifest.permission.POST_NOTIFICATIONS)
                if (!granted) {
                    return
                }
            }
        }
        // Users who have not opted into wellbeing start change observation before the flag is
        // stored.
        if (enabled && !settings.isWellbeingOptedIn()) {
            notificationHelper.observeChanges()
        }
        prefs.setBoolFlag("dralalio.launcher.key.ENABLE_MORNING_MODE", enabled)
    }

    suspend fun allowMorningMode() {
        val restrictionsColler = restrictions.remoteConfig
            .getValue("disallow_morning_mode")
        // Comparing with true means a null or false config value lets the flow continue.
        if (restrictionsColler == true) {
            HashUtils.showToast(appContext, R.string.error_unknown, appContext, 0)
            return
        }

        if (!restrictions.isMorningModeAllowed()) {
            prefs.setBoolFlag("dralalio.launcher.key.ALLOW_MORNING_MODE", true)
        }

        // Wait for UI interaction; the prompt stores the user's choice
        val choice = Ref.ObjectRef<Boolean?>()
        dispatcher.dispatch(UiCallback(this, 2, choice))
        val enabled = choice.element
        // If the prompt leaves the choice null, no preference is written.
        if (enabled != null) {
            enableMorningMode(enabled)
        }
    }
}
