package app.launcher

/** An action that runAction runs. */
interface SuspendingAction {
    suspend fun run()
}
