package app.launcher

/**
 * Koin type asked whether this launcher is the default home app (UsageReportManager uploads only
 * then). DefaultLauncherManager implements it.
 */
interface DefaultLauncherChecker {
    /** True when this launcher is the default; with respectSuppression a suppressed prompt counts too. */
    suspend fun isDralalioLauncherDefault(respectSuppression: Boolean): Boolean
}
