package dralalio.launcher.usage.report

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.launcher.ApiTokenLoader
import app.launcher.ApiUrls
import app.launcher.HomeStore
import app.launcher.KoinAware
import app.launcher.PreferenceReader
import app.launcher.PreferencesProvider
import app.launcher.UsageReportManager
import app.launcher.post
import app.launcher.sendRequest
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.Request
import org.koin.core.component.get

/**
 * Work 2 ("UsageReportUploadWork.Weekly", enqueued daily by UsageReportManager): once the next
 * report time has come and every opt-in gate is open (UsageReportManager.uploadUsageReport), sends
 * the last week's usage report to the app's own backend (base URL: ApiUrls) and sets the next
 * report time a week on. A closed gate or a report not yet due ends the run successfully.
 */
class UsageReportUploadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinAware {

    override suspend fun doWork(): Result = uploadReport()

    suspend fun uploadReport(): Result {
        val manager = get<PreferencesProvider>() as UsageReportManager
        if (!manager.uploadUsageReport()) return Result.success()
        val preferences = manager.preferences
        val now = System.currentTimeMillis()
        if (now < preferences.getLong(NEXT_REPORT_TIME, now)) return Result.success()
        val uid = PreferenceReader(preferences).usageId.toString()
        val report = manager.dataStore.buildReport(uid, now - WEEK_MILLIS, now)
        val token = withContext(Dispatchers.Default, ApiTokenLoader(uid, null))
        val url: HttpUrl = ApiUrls.applyBase(HttpUrl.Builder(), false)
            .addPathSegment("usage-report")
            .addPathSegment(uid)
            .build()
        val request = Request.Builder().url(url).header("X-Niagara-APIToken", token).post(report).build()
        try {
            sendRequest(get<HomeStore>(), request) { }
        } catch (e: ServerConnectionException) {
            return Result.retry()
        }
        preferences.edit().putLong(NEXT_REPORT_TIME, now + WEEK_MILLIS).apply()
        return Result.success()
    }

    private companion object {
        const val NEXT_REPORT_TIME = "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME"
        const val WEEK_MILLIS = 7 * 86_400_000L
    }
}
