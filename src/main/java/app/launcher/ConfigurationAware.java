package app.launcher;

/**
 * A listener told of configuration changes by the registry it adds itself to (ActionKind case 21
 * calls it for each listener). Implemented by IconPackRepository (drops its caches),
 * HomeRecyclerController (clears the view pool) and IconSizeManager (drops its icon cache).
 */
public interface ConfigurationAware {
    void onConfigurationChanged();
}
