package app.launcher;

/**
 * Koin secondary type that WizardStep (Step1) adds to TrackingSection's definition. No
 * member of it is called anywhere in the code.
 */
public interface AppSection {
}
