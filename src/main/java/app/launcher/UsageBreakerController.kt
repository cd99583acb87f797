/*
 * Keeps a usage-break monitor alive only while its enable preference, the owner's feature state
 * and the usage list all allow it, and stores active usage time as database rows. The constructor
 * registers the preference and state listeners only when FeatureFlags.usageBreaker is set, and
 * refreshBreaker checks that flag before every rebuild. runUsageBreaker reads the monitor's
 * current state, asks scope for a decision through a survey request, and then sends the user home,
 * waits for usage, or defers with a reminder. It also supplies the notice card shown when usage
 * access is missing.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import androidx.core.content.ContextCompat
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class UsageBreakerController(
        holder: ActionHolder,
        val scope: CacheableEntry,
        val context: Context,
        val config: Marker11,
        val actions: ActionSet,
        val usageMonitor: DeveloperOptions,
        val usageAccessChecker: SettingsNavigator,
        val alarmSource: AlarmSource,
        val notificationHelper: NoticeHelper,
        val actionStore: ActionStore,
        val listener: MediaAccess,
        val owner: AccountState,
        val usageStats: UsageDatabase,
        val appState: ItemEventListener,
        val timer: ActionPair,
        val preferences: SharedPreferences,
        val scheduler: ActivityDao,
        val alertSender: ErrorHandler
) : TextItem,
        UsageObserver,
        ItemSource,
        SharedPreferences.OnSharedPreferenceChangeListener,
        FontEventSource {

    /**
     * The monitor is built only while this list has items.
     */
    val state = holder.getUsageList()
    /**
     * Created the first time a DEFER response needs it; LazyThreadSafetyMode.NONE adds no locking.
     */
    val audioManager = lazy(LazyThreadSafetyMode.NONE) { AudioFocusHelper(context) }
    /**
     * Null while the breaker is off; set or cleared only by updateBreakerState.
     */
    var breaker: MediaUsageMonitor? = null
    // The usage notification and the notice cards, as MediaUsageMonitor reaches them.
    val notificationCenter: NoticeHelper get() = notificationHelper
    val alerts: ErrorHandler get() = alertSender

    /**
     * Without the flag no listener is registered, so refreshBreaker's check is never reached from
     * these callbacks.
     */
    init {
        if (FeatureFlags.usageBreaker) {
            holder.registerListener(this)
            owner.registerFeatureFlagListener(this)
            preferences.registerOnSharedPreferenceChangeListener(this)
            updateBreakerState()
        }
    }

    /**
     * The notification helper hears every report, but a row is stored only for active usage
     * outside debug mode.
     */
    suspend fun ensureNotPlaying(f: ResultWithErrors, isActive: Boolean) {
        notificationHelper.onUsage(f, isActive)
        if (isActive && !usageMonitor.isDebugUsageBreakerEnabled) {
            recordUsage(f)
        }
    }

    /**
     * Throws IllegalStateException if the feature flag is off.
     */
    fun refreshBreaker() {
        check(FeatureFlags.usageBreaker)
        updateBreakerState()
    }

    // Asks the user to take a break from the current app and acts on the answer.
    suspend fun runUsageBreaker() {
        // Nothing happens unless a monitor exists and its state carries a behavior.
        val monitor = breaker ?: return
        val state = monitor.currentState as? CoordinatorBehaviorHolder ?: return
        val behavior = state.behavior

        val now = SystemClock.elapsedRealtime()
        val callback = state.callback
        // Time left until the callback's deadline, for example a deadline of 90000 and now 30000
        // give 60 seconds; null for untimed callbacks.
        val waitedFor = if (callback is TimedCallback) {
            (callback.deadline - now).toDuration(DurationUnit.MILLISECONDS)
        } else {
            null
        }

        // Debug mode shortens the reminder delay from 300000 to 5000 milliseconds.
        val resumeInterval =
                if (usageMonitor.isDebugUsageBreakerEnabled) {
                    5.toDuration(DurationUnit.SECONDS)
                } else {
                    5.toDuration(DurationUnit.MINUTES)
                }
        // The same formatter renders the behavior's duration and is handed to the request.
        val formatter = ArrayHolder(6)
        val surveyRequest = SurveyRequest(
                this,
                formatter.format(behavior.duration).text,
                waitedFor?.let { MediaPlayback(it.inWholeMilliseconds) },
                formatter,
                resumeInterval.inWholeMilliseconds)
        val response = scope.requestAccess(AccessLevel.USAGE_BREAKER, surveyRequest)
        // Responses not handled here leave the monitor in its current state.
        when (response) {
            // In debug mode the user is sent home at once; otherwise alarmSource waits for usage.
            // Both paths return the monitor to idle.
            LoginResponse.ACCESS_GRANTED -> {
                if (usageMonitor.isDebugUsageBreakerEnabled) {
                    startHome()
                } else {
                    alarmSource.waitForUsage(false)
                }

                monitor.resetToIdle()
            }
            // Audio focus is given up with the call matching FeatureFlags.hasAudioFocusRequest
            // before deferring.
            LoginResponse.DEFER -> {
                val audioManager = audioManager.value
                audioManager.apply {
                    this.audioManager?.let {
                        if (FeatureFlags.hasAudioFocusRequest) {
                            it.abandonAudioFocusRequest(focusRequest)
                        } else {
                            it.abandonAudioFocus(null)
                        }
                    }
                }

                // A timed callback keeps its deadline through DeferredState; otherwise a reminder
                // fires after resumeInterval.
                if (callback is TimedCallback) {
                    monitor.enterState(DeferredState(callback))
                    return
                } else {
                    monitor.scheduleReminder(resumeInterval)
                }
            }
            LoginResponse.ACCESS_DENIED -> {
                startHome()
                monitor.resetToIdle()
            }
            else -> return
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context.
     */
    private fun startHome() {
        ContextCompat.startActivity(context, Intent(context, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null)
    }

    override fun createCard(notificationKind: LabelPart, host: DialogHost): NoticeCard {
        // Throws IllegalArgumentException for any other notice kind; the card's action opens the
        // usage access settings.
        require(notificationKind == LabelPart.USAGE_BREAKER_NO_USAGE_PERMISSION)
        return DialogFactory.createDialog(host.presenter,
                host,
                R.string.usage_breaker_no_usage_access, null, 0, null,
                R.drawable.ic_ip_act_alert, 0,
                { _, _ -> usageAccessChecker.openUsageAccessSettings() }, 220)
    }

    override fun shouldShow(notificationKind: LabelPart): Boolean {
        require(notificationKind == LabelPart.USAGE_BREAKER_NO_USAGE_PERMISSION)
        // Shown only while usage access is missing and the preference is on.
        return !usageAccessChecker.hasUsageAccess() && isEnabled()
    }

    override fun onDataChanged(
            feedList: FeedList?,
            previousItems: List<IntKey?>?,
            items: List<IntKey?>?,
            previousRawItems: Collection<SortedItem?>?,
            rawItems: Collection<SortedItem?>?,
            force: Boolean,
            order: Boolean
    ) {
        // Any data change re-evaluates whether the monitor should exist.
        refreshBreaker()
    }

    override fun onEvent(event: UsageEvent) {
        refreshBreaker()
    }

    /**
     * App set changes do not affect the breaker.
     */
    override fun onAppsChanged(
            added: Set<IntKey?>?,
            removed: Set<IntKey?>?,
            modified: Set<IntKey?>?
    ) {}

    override fun onSharedPreferenceChanged(
            sharedPreferences: SharedPreferences?,
            key: String?
    ) {
        // Only the key that isEnabled reads triggers a rebuild.
        if (key == "dralalio.launcher.key.ENABLE_USAGE_BREAKER") {
            refreshBreaker()
        }
    }

    fun updateBreakerState() {
        val enable = breaker != null
        var shouldEnable = false
        if (isEnabled() && !state.items.isEmpty() &&
                owner.currentState().enabled) {
            shouldEnable = true
        }

        // A monitor is created or cleaned up only on a change, so an existing monitor keeps its
        // state across repeated refreshes.
        if (enable != shouldEnable) {
            breaker = if (shouldEnable) {
                MediaUsageMonitor(
                        this,
                        actions.navigator,
                        actions.mediaAccess,
                        actions.backupStore,
                        actions.analytics,
                        actions.itemKinds,
                        actions.itemSource,
                        actions.dispatcher)
            } else {
                // Cleanup runs before the reference is dropped.
                breaker?.cleanup()
                null
            }
        }
    }

    fun isEnabled() =
        preferences.getBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", false)

    suspend fun recordUsage(f: ResultWithErrors) {
        val durationMillis = f.duration.inWholeMilliseconds
        // The start is back-dated by the duration, for example 90 seconds reported at time T give
        // a start of T minus 90000.
        val startTime = System.currentTimeMillis() - durationMillis
        val record = ActivityRow(8, startTime, durationMillis, config.timeZoneOffset, 0)
        try {
            scheduler.insert(record)
        } catch (e: SQLiteException) {
            // The usage is left unrecorded when the database write fails.
        }
    }
}
