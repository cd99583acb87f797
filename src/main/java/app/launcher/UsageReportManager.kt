/*
 * Manages opt-in usage reporting, keeping its state in SharedPreferences and reacting to changes
 * there. Uploads are allowed only when the user has opted in, analytics collection is on, a remote
 * flag allows it and the launcher is the default. When the opt-in key changes, opting in sets the
 * next report time and starts the enabled task, while opting out rotates the usage id and starts
 * the disabled task. A daily periodic worker is scheduled separately, and the companion builds an
 * authenticated takeout request for the current usage id.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.work.PeriodicWorkRequest
import dralalio.launcher.usage.report.UsageReportUploadWorker
import java.util.Collections
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request

public class UsageReportManager(
    analytics: Analytics,
    preferences: SharedPreferences,
    config: RemoteConfig,
    dataStore: UsageDataStore,
    errorReporter: ErrorReporter2,
    reportClient: CacheableEntry,
    workScheduler: WorkScheduler,
    scope: CoroutineScope,
    launcherManager: DefaultLauncherChecker
) : SharedPreferences.OnSharedPreferenceChangeListener, UsageReporter, PreferencesProvider, ItemKind1 {
    public val analytics: Analytics
    public override val preferences: SharedPreferences
    public val remoteConfig: RemoteConfig
    public val dataStore: UsageDataStore
    public val errorReporter: ErrorReporter2
    public val reportClient: CacheableEntry
    public val workScheduler: WorkScheduler
    public val scope: CoroutineScope
    public val launcherManager: DefaultLauncherChecker

    init {
        this.analytics = analytics
        this.preferences = preferences
        this.remoteConfig = config
        this.dataStore = dataStore
        this.errorReporter = errorReporter
        this.reportClient = reportClient
        this.workScheduler = workScheduler
        this.scope = scope
        this.launcherManager = launcherManager
        // Registering in init means every later change to these preferences reaches
        // onSharedPreferenceChanged for as long as this object is registered.
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    public fun isSleepSurveyEnabled(): Boolean {
        // A missing survey key counts as enabled, but only while the user is opted in.
        return isWellbeingOptedIn() && preferences.getBoolean("dralalio.launcher.key.SLEEP_SURVEY_ENABLED", true)
    }

    public suspend fun uploadUsageReport(): Boolean {
        // The remote value must be exactly true, so a null or non-Boolean config value blocks the
        // upload.
        if (!isWellbeingOptedIn() || !analytics.isCollectionEnabled || remoteConfig.getValue("allow_usage_report_upload") != true) {
            return false
        }
        return launcherManager.isDralalioLauncherDefault(false)
    }

    public suspend fun scheduleUsageReportWork() {
        // First upload happens after a random delay between 12 and 36 hours
        val initialDelay = Random.nextLong(43200000L, 129600000L)
        require(initialDelay >= 0L)
        // The worker repeats daily, runs only with a connected network and keeps its results for
        // at least an hour.
        val workRequest = PeriodicWorkRequest.Builder(UsageReportUploadWorker::class.java, 1L, TimeUnit.DAYS)
            .also {
                it.setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                it.setConstraints(androidx.work.Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build())
                it.keepResultsForAtLeast(1L, TimeUnit.HOURS)
            }.build()
        workScheduler.enqueueUniquePeriodicWork(2, workRequest, 3)
    }

    public override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
        // Changes to any other key, and a null key, are ignored.
        if (key != "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION") return
        val optedIn = isWellbeingOptedIn()
        if (optedIn) {
            val now = System.currentTimeMillis()
            val editor = preferences.edit()
            // The next report time is set to the moment of opting in.
            editor.putLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", now)
            editor.apply()
            // The task runs on the injected scope, so the listener returns without waiting for it.
            scope.launch(block = UsageReportEnabledTask(this, null))
            AnalyticsLogger.logEvent(
                analytics,
                "usage_analytics_enabled"
            )
        } else {
            // Opting out rotates the usage id
            PreferenceReader(sharedPreferences)
                .also {
                    // The new id and its generation time are written in one apply and are also
                    // stored on the reader.
                    val uuid = UUID.randomUUID()
                    val now = System.currentTimeMillis()
                    val editor = sharedPreferences.edit()
                    editor.putString("dralalio.launcher.key.USAGE_ID", uuid.toString())
                    editor.putLong("dralalio.launcher.key.USAGE_ID_GENERATION_TIME", now)
                    editor.apply()
                    it.usageId = uuid
                }
            AnalyticsLogger.logEvent(
                analytics,
                "usage_analytics_disabled"
            )
            // This is launched after the opt-out event is logged.
            scope.launch(block = UsageReportDisabledTask(this, null))
        }
    }

    public override fun isWellbeingOptedIn(): Boolean {
        // Only the exact value 2 counts as opted in, and a missing key reads as 0, so the default
        // is opted out.
        return preferences.getInt(
            "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION",
            0
        ) == 2
    }

    public companion object {
        @JvmStatic
        public suspend fun requestTakeout(
            manager: UsageReportManager
        ): Any? {
            // The same usage id string is used to load the token and as the last path segment.
            val uid = PreferenceReader(manager.preferences).usageId.toString()
            val token = withContext(Dispatchers.Default, ApiTokenLoader(uid, null))
            val urlBuilder = HttpUrl.Builder()
            // The base is applied before the path segments, which gives base, then
            // request-takeout, then the id.
            ApiUrls.applyBase(urlBuilder, false)
            urlBuilder.addPathSegment("request-takeout")
            urlBuilder.addPathSegment(uid)
            val url = urlBuilder.build()
            val headers = Headers.Builder()
                .also {
                    // set replaces any earlier value of this header.
                    it.set("X-Niagara-APIToken", token.toString())
                }.build()
            val request = Request.Builder().url(url).headers(headers).build()
            // The request is sent on the IO dispatcher, and its result is returned untyped.
            return withContext(Dispatchers.IO, TakeoutRequestSender(manager, request, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
