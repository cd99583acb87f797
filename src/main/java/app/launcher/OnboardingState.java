package app.launcher;

/**
 * What OnboardingStepHandler's steps report to, one type for its merged cases: the contact photo
 * query's StreamHolder (case 0) and the sinks of the option sheets' buttons (StepAction): the
 * backup dialogs' BackupContinuation (cases 2-4).
 */
public interface OnboardingState {
}
