package app.launcher;

/**
 * Koin type registered by WizardStep's module (ArgLambda kind 4). Its definition's class is not in
 * the code yet, so that kind throws when resolved; nothing calls a member of it.
 */
public interface ThemeSection {
}
