package app.launcher;

/**
 * Koin type under which OnboardingCards is handed to MigrationTipManager, ScreenDependencies,
 * ServiceRegistry and the clock source; they only pass it on.
 */
public interface ColorPalette2 {
}
