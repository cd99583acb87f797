package app.launcher

/**
 * ChangelogController.host (the Koin ChangelogHost object) as SyncSuspendTask reads it: verify()
 * runs the check that follows a seen changelog, once the user acts again.
 */
interface Login {
    suspend fun verify()
}
