package app.launcher

/**
 * The launcher's UI event source (ChangelogController.scope, the Koin UsageStats object) as
 * SyncSuspendTask reads it: actionSource hands out the user's next action.
 */
interface Gestures {
    val actionSource: GestureSource
}

/** Suspends until the user's next action arrives. */
interface GestureSource {
    suspend fun awaitAction()
}
