package app.launcher

import kotlinx.coroutines.launch

class FeatureToggleAction(
    private val enabled: Boolean,
    private val gate: GateHolder,
) {
    suspend operator fun invoke() {
        // When disabled or the host is already ready, flags are set at once; otherwise it waits
        // for readiness.
        if (!enabled || (gate.host as ControllerHost).isReady()) {
            (gate.cards as OnboardingCards).setOnboardingFlags(true, 16L)
        } else {
            gate.awaitReady()
        }
    }
}

/**
 * The notification onboarding card's "enable" (OnboardingClickAction 8): the access prompt shows
 * (launchAction); the card's work is done once access is given and the listener is connected, which
 * releases the gate (NotificationListener.onListenerConnected): then FeatureToggleAction marks the
 * card seen (flag 16) and home shows its cards again, the next one in turn.
 */
fun enableNotifications(prompts: NotificationPrompts) {
    prompts.launchAction()
    val gate = prompts.controller
    prompts.preferences.launch {
        while (gate.cards.isFlagPending(16L)) FeatureToggleAction(true, gate)()
        (prompts.eventBus.homeProvider as? HomeScreenController)?.rebuildItems(false)
    }
}
