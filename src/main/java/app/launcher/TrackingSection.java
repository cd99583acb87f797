package app.launcher;

/**
 * Koin type registered by WizardStep's module (StepLambda kind 19; Step1 also binds AppSection
 * to it). Its definition's class is not in the code yet, so that kind throws when resolved;
 * nothing calls a member of it.
 */
public interface TrackingSection {
}
