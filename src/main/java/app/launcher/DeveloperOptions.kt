package app.launcher

/**
 * Koin type UsageBreakerController reads the usage breaker's debug switch through (the
 * DEBUG_USAGE_BREAKER preference: "Go to Home" instead of turning the screen off, five-second
 * instead of five-minute reminders, no usage recorded). UsageBreaker implements it.
 */
interface DeveloperOptions {
    val isDebugUsageBreakerEnabled: Boolean
}
