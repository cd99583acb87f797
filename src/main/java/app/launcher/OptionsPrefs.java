package app.launcher;

/**
 * The item options preferences (a Koin singleton: WizardStep registers it with ArgLambda kind 2). ServiceFactory3 hands it to ItemColumns and AppSettings,
 * AppOptionsBuilder keeps it. Its suspend updatePreferences/run (SuspendContinuation3,
 * ResumeContinuation4 hold their state) have no body in the tree and no caller: not written.
 */
public final class OptionsPrefs {
    // GUESS: the items pinned to the app list (FilterDispatchJob, options 9/29); its storage is not
    // in the sources, so the pins last while the launcher runs.
    private final java.util.Set<Object> pinned = new java.util.LinkedHashSet<>();
    /** Whether pinning is on (GUESS: always, its switch is not in the sources). */
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    /** Pins or unpins item; returns the item when it was newly pinned, else null. */
    public synchronized Object setPinned(Object item, boolean pin) {
        if (pin) {
            return pinned.add(item) ? item : null;
        }
        pinned.remove(item);
        return null;
    }
}
