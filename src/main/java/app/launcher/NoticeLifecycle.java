package app.launcher;

/**
 * A notice provider that re-checks its notice when the remote config changes (it registers on
 * RemoteConfig.listeners; RemoteConfig.reload calls it). Implementers override
 * onRemoteConfigChanged.
 */
public interface NoticeLifecycle extends RemoteConfig.Listener {
    @Override
    default void onRemoteConfigChanged() {
        reloadSettings();
    }

    /** The same call under AppUseSurveyManager's name. */
    default void reloadSettings() {
    }
}
