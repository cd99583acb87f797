package app.launcher;

/** The weather set-up flow as OnboardingClickAction 0 casts it: start() begins it. */
public interface LauncherSetupImpl extends LauncherSetup {
    void start();
}
