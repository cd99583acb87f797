package app.launcher

import kotlinx.coroutines.CompletableDeferred

/**
 * The notification prompts' gate (a Koin singleton, WizardStep's ArgLambda 12; NotificationPrompts keeps it
 * as its controller): work that must wait for the user's answer to a notification dialog suspends
 * in [await] until the dialog's outcome releases the gate (NotificationSettingsTask states 2 and 3).
 * Each release lets the current waiters go and closes the gate again for the next prompt.
 */
class GateHolder {
    @Volatile
    private var gate = CompletableDeferred<Unit>()

    suspend fun await() {
        gate.await()
    }

    @Synchronized
    fun open() {
        gate.complete(Unit)
        gate = CompletableDeferred()
    }

    companion object {
        @JvmStatic
        fun release(holder: GateHolder) = holder.open()
    }
}
