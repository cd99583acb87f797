package app.launcher;

/**
 * Built by ServiceFactory2 kind 22 and handed to LauncherModel (kind 8); nothing reads it back
 * yet, so it only keeps the PreferenceFactory it is built with.
 */
public final class PresenterWrapper {
    public final PreferenceFactory preferences;

    public PresenterWrapper(PreferenceFactory preferences) {
        this.preferences = preferences;
    }
}
