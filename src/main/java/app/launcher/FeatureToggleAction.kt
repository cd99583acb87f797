/*
 * Sets the onboarding flags (true, 16) when disabled or when the host is ready; otherwise it only
 * awaits the gate and sets nothing.
 */
package app.launcher

class FeatureToggleAction(
    private val enabled: Boolean,
    private val gate: GateHolder,
) {
    suspend operator fun invoke() {
        if (!enabled || (gate.host as ControllerHost).isReady()) {
            (gate.cards as OnboardingCards).setOnboardingFlags(true, 16L)
        } else {
            gate.awaitReady()
        }
    }
}
