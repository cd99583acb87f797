/*
 * Runs the database's auto-cleanup at most once per LAUNCHER_AUTO_CLEANUP_INTERVAL_MILLIS. It
 * reads the last-run time from preferences on the IO dispatcher and saves the new time only after
 * a cleanup ran.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AutoCleanupChecker(
    private val database: Database,
    private val preferences: SharedPreferences
) {
    companion object {}
    
    suspend fun runAutoCleanup() {
        val curTime = System.currentTimeMillis()

        val cleaned = withContext(Dispatchers.IO) {
            if (curTime - preferences.getLong("dralalio.launcher.key.LAST_AUTO_CLEANUP_DB_TIME", 0) >= LAUNCHER_AUTO_CLEANUP_INTERVAL_MILLIS) {
                database.runAutoCleanup()
                true
            } else {
                false
            }
        }

        // The time is saved only after the IO block returns, so a cleanup that throws keeps the
        // old time and is tried again on the next call.
        if (cleaned) {
            preferences.edit {
                putLong("dralalio.launcher.key.LAST_AUTO_CLEANUP_DB_TIME", curTime)
            }
        }
    }
}
