/*
 * Decides when the launcher offers a survey about a recent long session in a tracked app. It uses
 * a three-state machine held in stateRef: ElapsedCooldown counts on the elapsed-realtime clock,
 * SurveyPending holds a found session, and CooldownUntil holds a wall-clock time kept in
 * preferences. Usage events end cooldowns, checkCooldownState moves to or out of the pending
 * state, and the notice card's click asks the eligibility checker to show the survey, after which
 * a random cooldown is stored. Session searches and survey requests run as coroutines in scope.
 */
package dralalio.launcher.usage.survey

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import app.launcher.AppKey
import app.launcher.AppRepository
import app.launcher.AppSession
import app.launcher.AppUsageMonitor
import app.launcher.AppUsageRepository
import app.launcher.Clock
import app.launcher.CooldownUntil
import app.launcher.DurationRange
import app.launcher.ElapsedCooldown
import app.launcher.ItemCollection
import app.launcher.ItemSource
import app.launcher.LauncherState
import app.launcher.LifecycleObserver
import app.launcher.NoticeCard
import app.launcher.NoticeCardFactory
import app.launcher.DialogHost as NoticeHost
import app.launcher.NoticeLifecycle
import app.launcher.NoticeManager
import app.launcher.LabelPart as NoticeType
import app.launcher.RemoteConfig
import app.launcher.SessionEventSource
import app.launcher.SessionObserver
import kotlinx.serialization.json.Json
import app.launcher.SurveyEligibilityChecker
import app.launcher.SurveyErrorHandler
import app.launcher.SurveyPending
import app.launcher.SurveyQuestionFormat
import app.launcher.SurveyRequest
import app.launcher.SurveyState
import app.launcher.SurveyTrigger
import app.launcher.TrackedAppList
import app.launcher.UserProfileManager
import dralalio.launcher.R
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AppUseSurveyManager(
    val surveyRepository: SurveyEligibilityChecker,
    val remoteConfig: RemoteConfig,
    val preferences: SharedPreferences,
    val appUsageRepository: AppUsageRepository,
    val appUsageMonitor: AppUsageMonitor,
    val cardFactory: NoticeCardFactory,
    val noticeManager: NoticeManager,
    val trackedApps: TrackedAppList,
    val launcherState: LauncherState,
    val scope: CoroutineScope,
    val userProfiles: UserProfileManager,
    val clock: Clock,
    val sessionEvents: SessionEventSource,
    val appRepository: AppRepository,
    val surveyCodec: Json,
    val errorHandler: SurveyErrorHandler
) : SurveyTrigger, ItemSource, NoticeLifecycle, SessionObserver, LifecycleObserver {

    /**
     * Assigned in init and afterwards only through setState, which also notifies the notice
     * manager.
     */
    var stateRef: SurveyState
    /**
     * Elapsed-realtime of the latest usage event with code 2, or of construction. onUsageEvent
     * measures gaps from it, and findRecentSession starts its window here when
     * expirationFixEnabled is false.
     */
    var lastEventTime: Long = 0
    var trackedPackages = computeTrackedPackages()
    /**
     * Defaults to 600000 ms (ten minutes). It delays the search in checkCooldownState, and a
     * session must be strictly longer than it to qualify.
     */
    var minSessionMillis = remoteConfig.getLong("unwanted_app_use_survey_min_session")
        ?: 600000L
    var expirationFixEnabled =
        remoteConfig.getBoolean("unwanted_app_use_survey_enable_expiration_fix") ?: false

    init {
        lastEventTime = SystemClock.elapsedRealtime()
        // A stored expiration still in the future restores CooldownUntil after a restart. A
        // missing key (0) or a past time starts an ElapsedCooldown from now.
        val nextCooldownExpiration =
            preferences.getLong("dralalio.launcher.key.APP_USE_SURVEY_NEXT_COOLDOWN_EXPIRATION", 0L)
        stateRef = when {
            nextCooldownExpiration > System.currentTimeMillis() -> {
                CooldownUntil(nextCooldownExpiration)
            }
            else -> {
                ElapsedCooldown(SystemClock.elapsedRealtime())
            }
        }
        appUsageMonitor.tracker.listeners.register(this)
        sessionEvents.listeners.register(this)
        trackedApps.register(this)
        remoteConfig.listeners.register(this)
    }

    /**
     * The notice is visible only while a session is pending. Any other type fails the require with
     * IllegalArgumentException.
     */
    override fun shouldShow(type: NoticeType): Boolean {
        require(type == NoticeType.APP_USE_SURVEY)
        return stateRef is SurveyPending
    }

    /**
     * CooldownUntil is left alone here; only a usage event with code 1 ends it.
     */
    override fun checkCooldownState() {
        val state = this.stateRef
        when (state) {
            is ElapsedCooldown -> {
                val now = clock.elapsedRealtime()
                // Example: with since = 1,000,000 and minSessionMillis = 600,000, this returns
                // early until now reaches 1,600,000.
                if (state.since + minSessionMillis > now) {
                    return
                }
                // The state stays ElapsedCooldown while the search runs, and nothing changes if no
                // session qualifies.
                scope.launch {
                    val candidate = findRecentSession(System.currentTimeMillis(), now, state.since)
                    if (candidate != null) {
                        setState(SurveyPending(candidate))
                    }
                }
            }
            is SurveyPending -> {
                // Captured before launching, so a new cooldown counts from this check, not from
                // when the coroutine runs.
                val now = clock.elapsedRealtime()
                scope.launch {
                    val expiration = remoteConfig.getLong("unwanted_app_use_survey_expiration") ?: 1800000L
                    // The expiration defaults to 1800000 ms (30 minutes) after the session's
                    // wall-clock end time.
                    if (System.currentTimeMillis() > state.candidate.session.endTime + expiration) {
                        setState(ElapsedCooldown(now))
                    }
                }
            }
            is CooldownUntil -> {

            }
        }
    }

    // Only event codes 1 and 2 are handled
    override fun onUsageEvent(event: Int, wallTime: Long, elapsedTime: Long) {
        val state = this.stateRef
        when (event) {
            // Restarts the elapsed cooldown backdated by 300000 ms. Example: lastEventTime =
            // 2,000,000 and elapsedTime = 2,700,000 give a gap of 700,000, which exceeds ten
            // minutes, so since becomes 2,400,000. SurveyPending is never changed by an event.
            1 -> {
                when {
                    state is ElapsedCooldown -> {
                        if (elapsedTime - lastEventTime > 600000L) {
                            setState(ElapsedCooldown(elapsedTime - 300000L))
                        }
                    }
                    // A stored cooldown ends only when an event arrives after its wall time.
                    state is CooldownUntil -> {
                        if (wallTime > state.until) {
                            setState(ElapsedCooldown(elapsedTime - 300000L))
                        }
                    }
                    else -> {

                    }
                }
            }
            2 -> {
                lastEventTime = elapsedTime
            }
        }
    }

    override fun onUsageStatsChanged(
        items: ItemCollection,
        added: List<*>,
        removed: List<*>,
        changed: Collection<*>,
        moved: Collection<*>,
        isInitial: Boolean,
        animate: Boolean
    ) {
        // Only the tracked-app collection, matched by equality, rebuilds the package set.
        when (items) {
            trackedApps.items -> {
                trackedPackages = computeTrackedPackages()
            }
        }
    }

    override fun onPackagesChanged(
        packagesBeingUpdated: Set<String>,
        packagesBeingRemoved: Set<String>,
        packagesToRestore: Set<String>
    ) {

    }

    /**
     * By default the result is 16 to 32 hours (57600000 to 115200000 ms) after the current wall
     * time.
     */
    fun nextCooldownTime(): Long {
        val min = remoteConfig.getLong("unwanted_app_use_survey_cooldown_min") ?: 57600000L
        val min2 = min.coerceAtLeast(0L)
        val max = remoteConfig.getLong("unwanted_app_use_survey_cooldown_max") ?: 115200000L
        // Random.nextLong excludes its upper bound and needs it above the lower one. So with min =
        // 100 and max = 50 the range becomes 100 until 101, which always gives 100.
        val max2 = max.coerceAtLeast(1L + min2)
        val currentTime = System.currentTimeMillis()
        return currentTime + Random.nextLong(min2, max2)
    }

    /**
     * Only CooldownUntil is written to preferences. Other states keep the old value, and init
     * treats it as expired once its time has passed.
     */
    fun setState(newState: SurveyState) {
        stateRef = newState
        noticeManager.onNoticeChanged(NoticeType.APP_USE_SURVEY, this)
        when (newState) {
            is CooldownUntil -> {
                val editor = preferences.edit()
                editor.putLong("dralalio.launcher.key.APP_USE_SURVEY_NEXT_COOLDOWN_EXPIRATION", newState.until)
                editor.apply()
            }
            is ElapsedCooldown -> {

            }
            is SurveyPending -> {

            }
        }
    }

    /**
     * Duplicate package names across tracked items collapse into one entry.
     */
    fun computeTrackedPackages(): Set<String> = trackedApps.items.map { it.component.packageName }.toSet()

    override fun onActivityStopped() {}

    override fun createCard(type: NoticeType, host: NoticeHost): NoticeCard {
        require(type == NoticeType.APP_USE_SURVEY)
        val message = (host.context as Context)
            .getString(R.string.wi_survey_unwanted_app_use_recent_session_tip_message)
        // The click reads stateRef when tapped, not when the card is built, so a card shown after
        // the pending state ends does nothing.
        val action = {
            val state = stateRef
            if (state is SurveyPending) {
                scope.launch { requestSurvey(state.candidate) }
            }
        }
        return cardFactory.create(
            host,
            message = message,
            buttonText = R.string.button_let_us_know,
            icon = R.drawable.ic_ip_act_survey,
            onClick = action
        )
    }

    /**
     * Only these two values are cached. The expiration and cooldown bounds are read from remote
     * config each time they are used.
     */
    override fun reloadSettings() {
        minSessionMillis = remoteConfig.getLong("unwanted_app_use_survey_min_session") ?: 600000L
        expirationFixEnabled = remoteConfig.getBoolean("unwanted_app_use_survey_enable_expiration_fix") ?: false
    }

    suspend fun findRecentSession(now: Long, elapsedNow: Long, stateSince: Long): AppSession? {
        // Turns an elapsed-realtime point into wall time by subtracting how long ago it was.
        // Example: now = 1,000,000,000, elapsedNow = 5,000,000 and a base of 3,800,000 give start
        // = 998,800,000, twenty minutes earlier.
        val start = now - (elapsedNow - (if (expirationFixEnabled) stateSince else lastEventTime))
        val packages = trackedPackages
        if (packages.isEmpty()) return null
        val appRange = start until now
        val minSessionMs = minSessionMillis.toDuration(DurationUnit.MILLISECONDS)
        // A failed query is cast to UnknownAppUseException, reported to errorHandler, and yields
        // null.
        val sessions = appUsageRepository.getSessions(appRange, packages).getOrElse { error ->
            error as UnknownAppUseException
            this.errorHandler.onError()
            return null
        }
        val eligibleSessions = sessions.values
            .filter { it.duration > minSessionMs }
            .takeIf { it.isNotEmpty() } ?: return null
        // The latest end time wins, not the longest duration.
        val session = eligibleSessions.maxByOrNull { it.endTime } ?: throw NoSuchElementException()
        val appKey = AppKey(session.packageName, userProfiles.myUser)
        // The app lookup runs on the IO dispatcher. A session whose app is not found yields null.
        val app = withContext(Dispatchers.IO) { appRepository.findApp(appKey) }

        if (app != null) {
            val expiration = remoteConfig.getLong("unwanted_app_use_survey_expiration") ?: 1800000L
            // A now equal to endTime plus expiration still counts. This matches
            // checkCooldownState, which expires a pending session only when the time is strictly
            // later.
            if (now <= session.endTime + expiration) {
                return AppSession(app, session)
            }
        }
        return null
    }

    /**
     * Asks the eligibility checker to show a survey with five duration ranges. Only if it reports
     * the survey as shown does the state move to a stored CooldownUntil; otherwise the session
     * stays pending.
     */
    suspend fun requestSurvey(candidate: AppSession) {
        val session = candidate.session
        val questionFormat = SurveyQuestionFormat(6)
        // Rounded to the nearest minute, so the last range ends exactly on this value.
        val duration = roundTimeToBucket(1, session.duration)
        // Sessions of two hours or more are rounded to five minutes
        val rounding = if (duration.toLong(DurationUnit.HOURS) >= 2L) 2 else 1
        // Example: 47 min 40 s rounds to 48 min, giving a step of 9 min 36 s and the ranges 0–10,
        // 10–19, 19–29, 29–38 and 38–48 minutes.
        val step = duration / 5
        // Each lower bound equals the previous upper bound, so the ranges meet without gaps. The
        // last upper bound, step * 5, is the rounded duration and is left as is.
        val options = (0 until 5).map { i ->
            DurationRange(
                roundTimeToBucket(rounding, step * i),
                if (i < 4) roundTimeToBucket(rounding, step * (i + 1)) else step * (i + 1)
            )
        }
        val serializer = AppOveruseSurveyQuestionReference.`$serializer`.INSTANCE
        val reference = AppOveruseSurveyQuestionReference(
            session.startTime,
            session.endTime,
            session.duration.inWholeMilliseconds
        )
        // The reference stores the unrounded session duration, while the request carries the
        // rounded one.
        val encoded = surveyCodec.encodeToString(serializer, reference)
        val shown = surveyRepository.shouldShowSurvey(
            SurveyRequest(questionFormat, duration.inWholeMilliseconds, candidate, encoded, ArrayList(options)),
            false
        )
        if (shown) {
            this.setState(CooldownUntil(nextCooldownTime()))
        }
    }

    companion object {

        // rounding: 1 = nearest minute, 2 = nearest five minutes
        fun roundTimeToBucket(rounding: Int, duration: Duration): Duration = when (rounding) {
            // Rounds half up to the minute: 9 min 29 s gives 9 and 9 min 30 s gives 10. Parts
            // smaller than a second are dropped.
            1 -> {
                val minutes = duration.toLong(DurationUnit.MINUTES)
                if (duration.toLong(DurationUnit.SECONDS) - 60 * minutes >= 30L) {
                    (minutes + 1L).toDuration(DurationUnit.MINUTES)
                } else {
                    minutes.toDuration(DurationUnit.MINUTES)
                }
            }
            // Whole minutes are truncated first. A remainder of 3 or 4 rounds up and 0 to 2 rounds
            // down, so 132 min 59 s gives 130 and 133 min gives 135.
            2 -> {
                val m = duration.toLong(DurationUnit.MINUTES)
                val n = m % 5
                val m2 = when {
                    n >= 3L -> m + 5
                    else -> m
                }
                (m2 - n).toDuration(DurationUnit.MINUTES)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
