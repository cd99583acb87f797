package app.launcher;

/**
 * Observer of DefaultLauncherManager: told when this build starts or stops needing an update and
 * when the default-launcher state or the suppressed default-launcher prompt changes. Both
 * callbacks are optional (PinnedShortcutManager reloads its deep shortcuts on onLauncherStateChanged).
 */
public interface LauncherObserver {
    default void onUpdateRequired(boolean updateRequired) {
    }

    default void onLauncherStateChanged(boolean isDefault, boolean promptSuppressed) {
    }

    /** The no-argument change callback WizardStep's default branch (kind 27, no caller) sends. */
    default void onChanged() {
    }
}
