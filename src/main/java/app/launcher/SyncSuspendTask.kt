package app.launcher

class SyncSuspendTask(private val owner: ChangelogController) {
    /**
     * Verification runs only after the awaited action arrives.
     */
    suspend fun run() {
        (owner.scope as Gestures).actionSource.awaitAction()
        (owner.host as Login).verify()
    }
}
