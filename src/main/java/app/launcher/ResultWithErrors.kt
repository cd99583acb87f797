package app.launcher

import kotlin.time.Duration

/**
 * The leisure-app use UsageBreaker.queryUsageStats counted in a time range: the total time, the
 * packages used, and those still in use at the end of the range (their last entry ends there).
 */
data class ResultWithErrors(
    val duration: Duration,
    val packages: Set<String>,
    val runningPackages: Set<String>,
    /** The budget left after this use (UsageBreakerContext fills it; zero = spent). */
    val timeLeft: Duration = Duration.ZERO
)
