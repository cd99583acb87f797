package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * Built by ServiceFactory2 kind 13 (DialogAction2 registers it); nothing reads it back yet, so it
 * only keeps what it is built with.
 */
public final class ProfileLoader {
    public final ActivityNavigator navigator;
    public final Database database;
    public final AppCache appCache;
    public final UserProfileManager profileManager;
    public final IconService iconService;

    public ProfileLoader(ActivityNavigator navigator, Database database, AppCache appCache,
            UserProfileManager profileManager, IconService iconService) {
        this.navigator = navigator;
        this.database = database;
        this.appCache = appCache;
        this.profileManager = profileManager;
        this.iconService = iconService;
    }
}
