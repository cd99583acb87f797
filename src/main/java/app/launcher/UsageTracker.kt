/*
 * Runs usage queries on the IO dispatcher through queryUsageBlock; its companion turns start and
 * end timestamps into SessionRecord entries.
 */
package app.launcher

import android.app.usage.UsageStatsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class UsageTracker(
    internal val usageStatsManager: UsageStatsManager,
    internal val dataStore: SettingsNavigator,
    private val dispatcher: UserProfileManager
) {


    suspend fun queryUsage(range: TimeWindow): Result<Any?> =
        withContext(Dispatchers.IO) {
            queryUsageBlock(this@UsageTracker, range)
        }

    companion object {
        // Records the interval only when it has a positive length
        fun addUsageInterval(list: java.util.ArrayList<Any?>, end: Long, start: Long) {
            // End 5000 and start 2000 give 3000 ms and a record; equal or reversed times give zero
            // or less and are dropped.
            val duration = (end - start).toDuration(DurationUnit.MILLISECONDS)
            if (duration > Duration.ZERO)           list.add(SessionRecord(start, duration))
        }
    }

}
