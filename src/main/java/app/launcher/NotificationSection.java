package app.launcher;

/**
 * Koin type registered by WizardStep's module (StepLambda kind 20; Step2 also binds AccountInfo
 * to it). Its definition's class is not in the code yet, so that kind throws when resolved;
 * nothing calls a member of it.
 */
public interface NotificationSection {
}
