package app.launcher;

/**
 * Koin type of the icon pack manager (DependencyLookup 11, ApplyIconPackActivity; WizardStep
 * registers it with the definition that builds NotificationService(...)). Its members
 * (repository, navigator, scope, show, runSuspend) come with the icon pack screens.
 */
public interface SearchScreen {
}
