package app.launcher

/**
 * A state of the usage breaker's monitor (MediaUsageMonitor): Idle waits for usage access, Armed
 * sleeps through the remaining budget, Snoozed until an elapsed-realtime time, Queue looks again,
 * Paused while the screen is off; the break in progress is CoordinatorBehaviorHolder (through
 * BehaviorBase).
 */
abstract class MonitorState {
    object Idle : MonitorState()
    object Armed : MonitorState()
    object Queue : MonitorState()
    class Snoozed(@JvmField val until: Long) : MonitorState()
    class Paused(@JvmField val previous: MonitorState) : MonitorState()
}

/** A deferred break: waits until the media playing (callback) ends, then looks again. */
class DeferredState(@JvmField val callback: TimedCallback) : MonitorState()

/** The leisure-app use counted since the budget's start, with the budget time left (UsageBreakerContext). */
typealias UsageSnapshot = ResultWithErrors

/** The media MediaUsageMonitor lets finish before the break. */
typealias MediaMatch = BehaviorCallback

/** The usage budget's counting window: it starts at startTime; isActive while its notice shows. */
class UsageBudget(@JvmField val startTime: Long) {
    @JvmField
    var isActive: Boolean = false
}

/** The screen-event bus's events (BackupStoreImpl: 1 on, 2 off) as 0-based positions. */
object ScreenEvents {
    @JvmStatic
    fun ordinal(event: Int): Int = event - 1
}

/** Playing media whose end is known (endTime on elapsedRealtime). */
class TimedMedia(@JvmField val controller: android.media.session.MediaController, @JvmField val endTime: Long) :
    TimedCallback(endTime)

/** Other media playing (kind: the state group it was found in), with no known end. */
class PlayingMedia(@JvmField val kind: Int, @JvmField val controller: android.media.session.MediaController) :
    BehaviorCallback

/** The clock the usage monitor measures deadlines on. */
interface BreakerAnalytics {
    fun elapsedRealtime(): Long = android.os.SystemClock.elapsedRealtime()
}

/** The usage source the monitor reads: whether usage access is granted, and the use in a range. */
interface BreakerContext {
    val hasUsagePermission: Boolean
    suspend fun queryUsage(range: LongRange): Result<UsageSnapshot>
}
