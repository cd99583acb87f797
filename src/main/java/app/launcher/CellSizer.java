package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * Koin type that ServiceFactory3 hands to PinnedShortcutManager: the environment its shortcut
 * syncs run in (PinnedShortcutManager.updateNougatShortcuts passes these to ShortcutSyncTask).
 * StartupDefinitions hands it those parts from the container.
 */
public interface CellSizer {
    Database getDatabase();

    CoroutineScope getScope();

    IconCache getIconCache();

    /** The LauncherApps side (ShortcutCallback). */
    IconService getUserProfileManager();

    UserProfileManager getUserProfiles();

    /** The item repository whose transactions keep rows and items in step. */
    AppCache getDatabaseWriter();
}
