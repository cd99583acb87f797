/*
 * Tracks how long tracked apps have been in use and runs a small state machine that decides when a
 * usage break starts, holding it off while allowed media finishes playing. Every change goes
 * through setState, which stores the state; applyState then cancels the single pending coroutine
 * and launches the one for the new state, such as polling for permission, sleeping through the
 * remaining budget, snoozing or waiting for playback to end. Screen, app and group callbacks from
 * the registered listeners pause, resume, rearm or restart the budget. The init block registers
 * with four listener sources, and cleanup must be called to unregister them and stop the job.
 */
package app.launcher

import android.media.MediaMetadata
import android.media.session.PlaybackState
import android.os.SystemClock

import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.usage.stats.UnknownAppUseException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Of the listener callbacks, only onGroupChanged, onEvent and onScreenEvent act; the rest are
 * no-ops.
 */
class MediaUsageMonitor(
    private val host: UsageBreakerController,
    private val preferences: BackupStoreImpl,
    private val scope: CoroutineScope,
    private val source: IMediaSessionObserver,
    private val context: BreakerContext,
    private val analytics: BreakerAnalytics,
    private val navigator: Navigator,
    private val notifications: NotificationAccess,
) : SessionObserver, MediaSourceCallback, AppEventListener {
    /**
     * Elapsed-realtime millis recorded by screen event case 1; the next case 0 compares against
     * it, and it starts at 0.
     */
    private var screenOffTime: Long = 0L
    /**
     * Holds at most one running coroutine, because applyState cancels it before assigning a new
     * one, so two waits never run together.
     */
    private var pendingJob: Job? = null

    // Starts paused while the screen is not on.
    private var state: MonitorState =
        (if (context.hasUsagePermission) MonitorState.Armed else MonitorState.Idle)
            .let { initial -> if (preferences.screenState != 1) MonitorState.Paused(initial) else initial }

    // The state as UsageBreakerController reads it.
    val currentState: MonitorState get() = state

    /**
     * Its items' keys become allowedPackages, which onGroupChanged refreshes whenever this group
     * changes.
     */
    private val sessionTokens = source.breakerGroup
    private var allowedPackages: Set<String> = collectAllowedPackages()
    /**
     * The budget's startTime is wall-clock millis, and loadUsage queries usage from it up to now.
     */
    private var usageBudget = UsageBudget(System.currentTimeMillis())

    /**
     * Registration comes first; applyState then launches the job for the starting state, or clears
     * the budget flag if that state is Paused.
     */
    init {
        preferences.listeners.register(this)

        navigator.listeners.add(this)

        source.addListener(this)

        notifications.listeners.register(this)

        applyState(state)

        resetBreakerNotification()
    }

    override fun onAttached(owner: Any) = Unit

    override fun onSelection(owner: Any, selection: Any, selected: Boolean) = Unit

    override fun onQuery(query: Any, text: CharSequence): Boolean = false

    override fun onItemsChanged(added: Set<*>, removed: Set<*>, changed: Set<*>) = Unit

    override fun onGroupChanged(
        group: FeedList,
        items: List<*>,
        oldItems: List<*>,
        added: Collection<*>,
        removed: Collection<*>,
        fromUser: Boolean,
        animate: Boolean,
    ) {
        // Changes to any other group leave the set untouched.
        if (group == sessionTokens) {
            allowedPackages = collectAllowedPackages()
        }
    }

    private fun collectAllowedPackages(): Set<String> {
        // Duplicate keys collapse in the set, and an empty group yields an empty set, so onEvent's
        // package condition can never match.
        val keys = sessionTokens.items.map { it.itemContext.key }
        return keys.toSet()
    }

    private fun applyState(newState: MonitorState) {
        // When a job calls setState as its last step, this cancels that job's own coroutine, and
        // each such job returns right after.
        pendingJob?.cancel()

        // Paused and unmatched states store null, so nothing runs until the next setState.
        pendingJob = when (newState) {
            is MonitorState.Idle -> scope.launch { waitForPermission() }

            is MonitorState.Armed -> scope.launch { waitForUsageBreaker() }

            is MonitorState.Snoozed -> scope.launch { waitForSnooze(newState) }

            is MonitorState.Queue -> scope.launch { observeQueue() }

            is CoordinatorBehaviorHolder -> scope.launch { observeMedia(newState) }

            is DeferredState -> scope.launch { waitForMediaEnd(newState) }

            is MonitorState.Paused -> {
                // The notification reset runs only when the flag was actually set.
                val budget = usageBudget
                if (budget.isActive) {
                    budget.isActive = false
                    resetBreakerNotification()
                }
                null
            }

            else -> null
        }
    }

    /**
     * Cancels the notification with a null tag and id 2, then sets the USAGE_BREAKER indicator to
     * host.isEnabled().
     */
    private fun resetBreakerNotification() {
        val enabled = host.isEnabled()
        val center = host.notificationCenter
        center.notificationManager.cancel(null, 2)
        center.indicators.setEnabled(ToggleItem.USAGE_BREAKER, enabled)
    }

    /**
     * This is the only place state is assigned after construction, so the stored state and the
     * running job always correspond.
     */
    fun setState(newState: MonitorState) {
        state = newState
        applyState(newState)
    }

    // Polls until usage access is granted.
    private suspend fun waitForPermission() {
        // Checks once per second; a state change cancels the coroutine at delay and ends the loop.
        while (!context.hasUsagePermission) {
            delay(1.seconds)
        }
        setState(MonitorState.Armed)
    }

    // Sleeps through the remaining budget and starts the break once it is spent.
    private suspend fun waitForUsageBreaker() {
        // After sleeping, usage is reloaded: with 10 minutes left the job sleeps 10 minutes, and
        // if the new timeLeft is still positive it sleeps again for that remainder; zero or less
        // starts the break.
        while (true) {
            val usage = loadUsage()
            if (usage.timeLeft.isPositive()) {
                delay(usage.timeLeft)
            } else {
                setState(findPlayingState(usage))
                return
            }
        }
    }

    private suspend fun waitForSnooze(state: MonitorState.Snoozed) {
        // until is an elapsedRealtime deadline from scheduleReminder; if it has already passed,
        // delay returns at once.
        delay(state.until - analytics.elapsedRealtime())
        setState(MonitorState.Armed)
    }

    private suspend fun observeQueue() {
        // Queue resolves straight into a break state from fresh usage, with no waiting.
        setState(findPlayingState(loadUsage()))
    }

    // Lets media that is about to end finish before looking again.
    private suspend fun observeMedia(state: CoordinatorBehaviorHolder) {
        // The break is in progress: its screen asks the user what to do (UsageBreakerController.showBreak).
        host.showBreak()
        // Only TimedMedia waits for its end; for any other media the job finishes after showBreak
        // and the state stays until something else calls setState.
        val media = state.callback
        if (media is TimedMedia) {
            delay(media.endTime - analytics.elapsedRealtime())
            setState(findPlayingState(state.behavior))
        }
    }

    /**
     * On failure, shows the permission alert and returns a zero, empty snapshot, so
     * waitForUsageBreaker goes straight to findPlayingState with no usage packages.
     */
    private suspend fun loadUsage(): UsageSnapshot =
        context.queryUsage(usageBudget.startTime until System.currentTimeMillis()).getOrElse { error ->
            error as UnknownAppUseException
            host.alerts.show(LabelPart.USAGE_BREAKER_NO_USAGE_PERMISSION, host)
            UsageSnapshot(Duration.ZERO, emptySet(), emptySet())
        }

    override fun onEvent(eventType: Int, payload: AppEntry) {
        // && binds tighter than ||, so this reads as (allowed package and type 1) or (type 8 while
        // Armed).
        if (payload.packageName in allowedPackages && eventType == 1 ||
            eventType == 8 && state is MonitorState.Armed
        ) {
            rearm()
        }
    }

    override fun onScreenEvent(event: Int, timeMillis: Long, elapsedMillis: Long) {
        val current = state
        when (ScreenEvents.ordinal(event)) {
            // Example: case 1 recorded 1,000,000 and case 0 arrives at 1,700,000; the gap of
            // 700,000 exceeds ten minutes, so the budget restarts.
            0 -> if (elapsedMillis - screenOffTime > 600000L) {
                // After a long screen-off period the budget starts over, five minutes back.
                val budget = UsageBudget(timeMillis - 300000L)
                usageBudget = budget
                if (budget.isActive) {
                    budget.isActive = false
                    resetBreakerNotification()
                }
                rearm()
            } else if (current is MonitorState.Paused) {
                // Otherwise, a short gap only unwraps a pause and leaves the budget as it was.
                setState(current.previous)
            }

            1 -> {
                // Wraps the current state so that case 0 can restore it later.
                setState(MonitorState.Paused(current))
                screenOffTime = elapsedMillis
            }
        }
    }

    // After a deferred break, lets the media finish and then looks again.
    private suspend fun waitForMediaEnd(state: DeferredState) {
        // deadline is in elapsedRealtime millis, the same clock as analytics.elapsedRealtime().
        delay(state.callback.deadline - analytics.elapsedRealtime())
        setState(findPlayingState(loadUsage()))
    }

    fun enterState(newState: MonitorState) = setState(newState)

    // The break was taken: the budget starts over now.
    fun resetToIdle() {
        // Wall-clock time, matching the range that loadUsage queries.
        usageBudget = UsageBudget(System.currentTimeMillis())
        resetBreakerNotification()
        setState(if (context.hasUsagePermission) MonitorState.Armed else MonitorState.Idle)
    }

    // Stops every job and listener when the controller drops this monitor.
    fun cleanup() {
        // The job is cancelled first so that it cannot call setState once the listeners are gone.
        pendingJob?.cancel()
        pendingJob = null
        preferences.listeners.unregister(this)
        navigator.listeners.remove(this)
        source.removeListener(this)
        notifications.listeners.unregister(this)
        resetBreakerNotification()
    }

    /**
     * Example: with a 5-minute interval and now at 1,000,000, the snooze ends at 1,300,000; states
     * other than Armed or a running break ignore the call.
     */
    fun scheduleReminder(interval: Duration) {
        when (state) {
            is MonitorState.Armed, is CoordinatorBehaviorHolder -> {
                val now = analytics.elapsedRealtime()
                setState(MonitorState.Snoozed(interval.inWholeMilliseconds + now))
            }

            else -> Unit
        }
    }

    // Prefers allowed media that keeps playing for more than a second; otherwise the last other active session.
    private fun findPlayingState(usage: UsageSnapshot): CoordinatorBehaviorHolder {
        // With no active listener the list is empty and the holder carries null media.
        val controllers = (NotificationListener.currentListener?.get()?.sessionTracker?.controllers as List<android.media.session.MediaController>?) ?: emptyList()
        // Taken once as the reference for the more-than-one-second check below.
        val step = SystemClock.elapsedRealtime()

        var match: MediaMatch? = null
        var staleCandidate: MediaMatch? = null

        for (controller in controllers) {
            if (controller.packageName in usage.packages) {
                val playbackState = controller.playbackState
                val metadata = controller.metadata
                // A missing duration reads as 0, which skips the end-time prediction and leaves
                // endTime at 0.
                val duration = metadata?.getLong(MediaMetadata.METADATA_KEY_DURATION) ?: 0L

                var endTime = 0L
                if (playbackState != null && duration > 0L &&
                    (playbackState.state == PlaybackState.STATE_PLAYING ||
                            playbackState.state == PlaybackState.STATE_FAST_FORWARDING)
                ) {
                    val updateTime = playbackState.lastPositionUpdateTime
                    if (updateTime > 0L) {
                        val speed = playbackState.playbackSpeed
                        if (!(speed <= 0f)) {
                            val current = SystemClock.elapsedRealtime()
                            // Example: position 60,000, last update 10,000 ms ago at speed 1.5
                            // gives 75,000, within a duration of 200,000; endTime is now plus
                            // 125,000/1.5, about 83,333 ms.
                            val predicted = (playbackState.position + ((current - updateTime) * speed).toLong())
                                .coerceIn(0L, duration)
                            endTime = current + ((duration - predicted) / speed).toLong()
                        }
                    }
                }

                // The first tracked controller with more than a second left wins, and break stops
                // the search.
                if (endTime > step + 1000L) {
                    match = TimedMedia(controller, endTime)
                    break
                }
            } else {
                // For other packages, each active controller overwrites the last, so the last
                // active one in list order is kept.
                when (controller.playbackState?.state) {
                    PlaybackState.STATE_PLAYING,
                    PlaybackState.STATE_FAST_FORWARDING,
                    PlaybackState.STATE_REWINDING,
                    PlaybackState.STATE_SKIPPING_TO_NEXT,
                    PlaybackState.STATE_SKIPPING_TO_PREVIOUS,
                    PlaybackState.STATE_SKIPPING_TO_QUEUE_ITEM,
                    PlaybackState.STATE_BUFFERING -> staleCandidate = PlayingMedia(6, controller)
                }
            }
        }

        return CoordinatorBehaviorHolder(usage, match ?: staleCandidate)
    }

    private fun rearm() {
        val current = state
        // A pause over Idle unwraps to Idle, Idle stays Idle, and every other state, including a
        // pause over another state, becomes Armed and drops the pause.
        if (current is MonitorState.Paused && current.previous is MonitorState.Idle) {
            setState(current.previous)
            return
        }
        if (current is MonitorState.Idle) {
            return
        }
        setState(MonitorState.Armed)
    }

    companion object {
        /**
         * Ten ascending values, exposed to Java callers as a static field.
         */
        @JvmField
        val REMINDER_DELAYS =
            longArrayOf(5, 10, 20, 30, 45, 60, 90, 120, 180, 240)
    }
}
