/*
 * Holds the collaborators needed to show and settle a migration tip. observeChanges passes a
 * PrivacyOnboardingAction built from this manager to a dispatcher. The companion's suspend
 * function records the tip as acknowledged in SharedPreferences.
 */
package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MigrationTipManager(
    val cacheableEntry: CacheableEntry,
    @JvmField val analytics: Analytics,
    @JvmField val preferencesProvider: PreferencesProvider,
    val scope: CoroutineScope,
    val colorPalette: ColorPalette2,
    val taskRunner: TaskRunner,
    val preferences: SharedPreferences,
    val cardStyleSource: CardStyleSource,
    val packageChangeListener: PackageChangeListener,
    val settingsNavigator: SettingsNavigator,
    val migrationLogger: MigrationLogger
) {
    fun observeChanges() {
        // The cast on the next line throws ClassCastException unless cacheableEntry is also a
        // TaskDispatcher.
        val callable = PrivacyOnboardingAction(this, 4)
        (cacheableEntry as TaskDispatcher).dispatch(callable)
    }

    companion object {
        suspend fun markMigrationTipAcknowledged(manager: MigrationTipManager) {
            // The write runs on the main dispatcher, so callers may suspend from any thread.
            withContext(Dispatchers.Main) {
            val edit = manager.preferences.edit()
            edit.putInt("dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION", 2)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so this returns without waiting for the write.
            edit.apply()
            }
        }
    }
}
