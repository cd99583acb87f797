package app.launcher;

/**
 * Koin type that AccountScreenAction registers with ValueFactory 8 (no body in the tree: it
 * throws); b/ComponentFactory hands it to OnboardingController, which reads no member of it here.
 */
public interface OnboardingTracker {
}
