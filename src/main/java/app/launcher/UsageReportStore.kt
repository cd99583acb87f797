package app.launcher

import android.app.usage.UsageStatsManager
import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * The usage data the weekly usage report is built from (UsageDataStore, which UsageReportManager
 * holds): each app's time in the foreground over the report's window, from UsageStatsManager, as
 * JSON. Apps with no foreground time are left out; without usage access the list is empty.
 */
class UsageReportStore(private val context: Context) : UsageDataStore {
    override fun buildReport(usageId: String, fromMillis: Long, untilMillis: Long): String {
        val manager = context.getSystemService(UsageStatsManager::class.java)
        val apps = JSONArray()
        manager?.queryAndAggregateUsageStats(fromMillis, untilMillis).orEmpty().values
            .filter { it.totalTimeInForeground > 0 }
            .sortedByDescending { it.totalTimeInForeground }
            .forEach { apps.put(JSONObject().put("package", it.packageName).put("foregroundMillis", it.totalTimeInForeground)) }
        return JSONObject().put("usageId", usageId).put("from", fromMillis).put("until", untilMillis)
            .put("apps", apps).toString()
    }
}
