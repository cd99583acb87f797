package app.launcher

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The usage-stats source UsageBreaker reads: the spans of app use in a wall-clock range, oldest
 * first (all apps, or only the given packages). Fails with UnknownAppUseException when usage
 * access is missing.
 */
interface DispatcherProvider {
    suspend fun queryEvents(range: LongRange): Result<List<UsageSpan>>

    suspend fun queryUsage(range: LongRange, packageNames: Set<String>): Result<List<UsageSpan>>
}

/** One span of an app in the foreground: its package (key), start (ms) and length. */
data class UsageSpan(val key: String, val timestamp: Long, val duration: Duration)

/** Koin type UsageBreaker is registered under (nothing is called through it). */
interface UsageProvider

/** The usage breaker's settings: the leisure apps it counts (feedList). */
interface BreakerSettings {
    val feedList: FeedList
}

/**
 * DispatcherProvider over UsageStatsManager: pairs each app's resume with its next pause (an
 * app still in front at the range's end counts up to the end). Fails while usage access (access)
 * is not granted.
 */
class UsageStatsSource(private val context: Context, private val access: SettingsNavigator) : DispatcherProvider {

    override suspend fun queryEvents(range: LongRange): Result<List<UsageSpan>> = spans(range, null)

    override suspend fun queryUsage(range: LongRange, packageNames: Set<String>): Result<List<UsageSpan>> =
        spans(range, packageNames)

    private suspend fun spans(range: LongRange, packages: Set<String>?): Result<List<UsageSpan>> =
        withContext(Dispatchers.IO) {
            if (!access.hasUsageAccess()) {
                return@withContext Result.failure(UnknownAppUseException("No usage access"))
            }
            val manager = context.getSystemService(UsageStatsManager::class.java)
            val events = manager?.queryEvents(range.first, range.last)
                ?: return@withContext Result.failure(UnknownAppUseException("Usage stats are not available"))
            val started = HashMap<String, Long>()
            val result = ArrayList<UsageSpan>()
            val event = UsageEvents.Event()
            while (events.hasNextEvent()) {
                events.getNextEvent(event)
                val pkg = event.packageName ?: continue
                if (packages != null && pkg !in packages) continue
                when (event.eventType) {
                    UsageEvents.Event.ACTIVITY_RESUMED -> started.putIfAbsent(pkg, event.timeStamp)
                    UsageEvents.Event.ACTIVITY_PAUSED, UsageEvents.Event.ACTIVITY_STOPPED -> started.remove(pkg)?.let {
                        result.add(UsageSpan(pkg, it, (event.timeStamp - it).toDuration(DurationUnit.MILLISECONDS)))
                    }
                }
            }
            for ((pkg, start) in started) {
                result.add(UsageSpan(pkg, start, (range.last - start).toDuration(DurationUnit.MILLISECONDS)))
            }
            Result.success(result.sortedBy { it.timestamp })
        }
}
