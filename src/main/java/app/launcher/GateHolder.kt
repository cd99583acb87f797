package app.launcher

import android.content.Context
import kotlinx.coroutines.CompletableDeferred

/**
 * The notification prompts' gate (a Koin singleton, WizardStep's ArgLambda 12; NotificationPrompts keeps it
 * as its controller): work that must wait for the user's answer to a notification dialog suspends
 * in [await] until the dialog's outcome releases the gate (NotificationSettingsTask states 2 and 3).
 * Each release lets the current waiters go and closes the gate again for the next prompt.
 * It also carries what the prompts' actions use: the app [context], the notification state
 * [controller] (ResolverBase; its callers also name it [resolver] and [host]), the onboarding
 * [cards], the dialog navigator [events] and [analytics] (the prompts' answers are logged).
 */
class GateHolder(
    @JvmField val context: Context,
    @JvmField val controller: Marker2,
    @JvmField val cards: OnboardingCards,
    @JvmField val events: TaskDispatcher,
    @JvmField val analytics: Analytics,
) {
    @JvmField
    val resolver: Marker2 = controller

    @JvmField
    val host: Marker2 = controller
    @Volatile
    private var gate = CompletableDeferred<Unit>()

    suspend fun await() {
        gate.await()
    }

    /** Waits until the current prompt's answer releases the gate (FeatureToggleAction). */
    suspend fun awaitReady() = await()

    /** NotificationPrompts.awaitEvent: waits for the current prompt's answer. */
    suspend fun handleTransition(transition: Any?) = await()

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
