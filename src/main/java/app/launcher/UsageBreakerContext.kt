package app.launcher

import android.content.SharedPreferences
import kotlin.time.Duration.Companion.minutes

/**
 * The usage source of the usage breaker's monitor: usage access from the settings navigator, and
 * the leisure-app use in a range (UsageBreaker.queryUsageStats) with the daily budget's time left.
 * GUESS: the budget's preference key and its 30-minute default are not in the sources (the
 * choosable reminder steps are MediaUsageMonitor.REMINDER_DELAYS).
 */
class UsageBreakerContext(
    @JvmField val breaker: UsageBreaker,
    @JvmField val access: SettingsNavigator,
    @JvmField val preferences: SharedPreferences,
) : BreakerContext {

    override val hasUsagePermission: Boolean
        get() = access.hasUsageAccess()

    override suspend fun queryUsage(range: LongRange): Result<UsageSnapshot> {
        val budget = preferences.getLong(KEY_BUDGET_MINUTES, 30L).minutes
        return breaker.queryUsageStats(range).map { it.copy(timeLeft = budget - it.duration) }
    }

    companion object {
        const val KEY_BUDGET_MINUTES = "dralalio.launcher.key.USAGE_BREAKER_BUDGET_MINUTES"
    }
}
