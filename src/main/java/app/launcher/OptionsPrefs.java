package app.launcher;

/**
 * The item options preferences (a Koin singleton: WizardStep registers it with ArgLambda kind 2,
 * whose constructor is not in the tree). ServiceFactory3 hands it to ItemColumns and AppSettings,
 * AppOptionsBuilder keeps it. Its suspend updatePreferences/run (SuspendContinuation3,
 * ResumeContinuation4 hold their state) have no body in the tree and no caller: not written.
 */
public final class OptionsPrefs {
}
