package app.launcher;

/**
 * Koin type that ServiceFactory4 kind 0 hands to DisabledState, which does not read it. Its
 * readers elsewhere (PreferenceFlowContinuation: iconSizeManager; LauncherRequestCoroutine.kt:
 * fetch) name members no class registered under it has yet.
 */
public interface LauncherRepository {
}
