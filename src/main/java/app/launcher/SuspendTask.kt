package app.launcher

/** Observer of FlagStore (the clock, Launcher): rebuilds its time formats after a configuration change. */
interface SuspendTask {
    suspend fun refreshFormats()
}
