package app.launcher

import android.app.usage.UsageEvents
import kotlin.time.Duration

/** A span of wall-clock time in milliseconds, first to last, as UsageTracker.queryUsage takes it. */
typealias TimeWindow = LongRange

/** One foreground session of an app: when it started and how long it lasted. */
data class SessionRecord(val start: Long, val duration: Duration)

/**
 * The body of UsageTracker.queryUsage: the foreground sessions of each package within range, from
 * the system's usage events (resumed to paused). A session still running at the end of the range
 * ends there. Fails when the launcher has no usage access.
 */
internal fun queryUsageBlock(tracker: UsageTracker, range: TimeWindow): Result<Any?> {
    if (!tracker.dataStore.hasUsageAccess()) {
        return Result.failure(SecurityException("No usage access"))
    }
    val events = tracker.usageStatsManager.queryEvents(range.first, range.last)
        ?: return Result.success(emptyMap<String, List<SessionRecord>>())
    val sessions = LinkedHashMap<String, ArrayList<Any?>>()
    val openSince = HashMap<String, Long>()
    val event = UsageEvents.Event()
    while (events.hasNextEvent()) {
        events.getNextEvent(event)
        val packageName = event.packageName ?: continue
        when (event.eventType) {
            UsageEvents.Event.ACTIVITY_RESUMED -> openSince.putIfAbsent(packageName, event.timeStamp)
            UsageEvents.Event.ACTIVITY_PAUSED, UsageEvents.Event.ACTIVITY_STOPPED -> {
                val start = openSince.remove(packageName) ?: continue
                UsageTracker.addUsageInterval(sessions.getOrPut(packageName) { ArrayList() }, event.timeStamp, start)
            }
        }
    }
    for ((packageName, start) in openSince) {
        UsageTracker.addUsageInterval(sessions.getOrPut(packageName) { ArrayList() }, range.last, start)
    }
    return Result.success(sessions)
}
