package app.launcher;

/**
 * Koin type of the weather set-up flow: the Pro weather onboarding card's "Show me how"
 * (OnboardingClickAction 0) looks it up and starts it as a LauncherSetupImpl. No definition
 * registers it and its class is not in the tree.
 */
public interface LauncherSetup {
}
