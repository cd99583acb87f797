package app.launcher

/** Suspending lambda that runs the given action. */
val runAction: suspend (SuspendingAction) -> Unit = { action ->
    action.run()
}
