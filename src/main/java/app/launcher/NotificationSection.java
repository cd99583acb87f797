package app.launcher;

/**
 * Koin type registered by WizardStep's module (StepLambda kind 20; Step2 also binds AccountInfo
 * to it): the Pro upsell manager, ProUpsellManager. Nothing calls a member through this name.
 */
public interface NotificationSection {
}
