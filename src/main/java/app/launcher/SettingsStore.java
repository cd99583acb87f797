package app.launcher;

/**
 * What the settings' community section keeps for its credits row (CommunityPrefScreen.settingsStore;
 * the credits request that reads it is not in the sources, so no member is called here).
 */
public interface SettingsStore {
}
