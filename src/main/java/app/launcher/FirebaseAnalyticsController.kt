/*
 * Gates Firebase Analytics event logging on a stored boolean preference and the account's
 * collectionDisabled flag, and keeps Analytics and Crashlytics collection in step with that
 * preference. The controller registers itself as a preference listener when constructed and caches
 * the flag in analyticsEnabled. Each change to that key either assigns a fresh random Crashlytics
 * user id or resets analytics data and removes the stored id.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirebaseAnalyticsController(context: Context, val prefs: SharedPreferences, val config: AccountSettings) :
    SharedPreferences.OnSharedPreferenceChangeListener, Analytics {
    /**
     * Read once at construction with a default of false; after that, only the change listener
     * updates it.
     */
    var analyticsEnabled = isAnalyticsEnabled()
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    init {
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    suspend fun awaitSettings() {
        return withContext(Dispatchers.IO) {
        }
    }

    fun isAnalyticsEnabled(): Boolean {
        return prefs.getBoolean("dralalio.launcher.key.ANALYTICS", false)
    }

    override fun isCollectionEnabled(): Boolean {
        // Both conditions must hold, so the preference being on while collectionDisabled is true
        // still yields false.
        return analyticsEnabled && !config.collectionDisabled
    }

    override fun logEvent(bundle: Bundle?, event: String) {
        // Events are dropped silently while collection is off.
        if (isCollectionEnabled()) firebaseAnalytics.logEvent(event, bundle)
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        // A null key never matches, so only a change to this exact key toggles collection.
        if (key == "dralalio.launcher.key.ANALYTICS") {
            // Turn on/off Analytics
            analyticsEnabled = isAnalyticsEnabled()
            val crashlytics = FirebaseCrashlytics.getInstance()
            firebaseAnalytics.setAnalyticsCollectionEnabled(analyticsEnabled)
            crashlytics.setCrashlyticsCollectionEnabled(analyticsEnabled)

            // If analytics is enabled then refresh the user id, else delete data
            if (analyticsEnabled) {
                refreshUserId(crashlytics)
            } else {
                firebaseAnalytics.resetAnalyticsData()
                prefs.edit {
                    remove("dralalio.launcher.key.CRASHLYTICS_USER_ID")
                }
            }
        }
    }

    fun refreshUserId(crashlytics: FirebaseCrashlytics) {
        val id = UUID.randomUUID().toString()
        crashlytics.setUserId(id)
        prefs.edit { putString("dralalio.launcher.key.CRASHLYTICS_USER_ID", id) }
    }
}
