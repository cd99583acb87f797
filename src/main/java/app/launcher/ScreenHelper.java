package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to LookPrefScreen (also kept by LookPrefScreen);
 * DialogAction2 registers it under a definition whose class is not in the code yet.
 */
public interface ScreenHelper {
}
