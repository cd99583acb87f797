package app.launcher;

import java.util.Set;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * Brings the stored deep shortcuts of some packages (each of one user) in step with LauncherApps
 * (ThemeTaskLambda 28 is its transaction): a shortcut the system no longer has loses its row, a
 * new one gets one, and a stored one whose pin or enabled state changed (every one, with
 * forceUpdate) is written again keeping what the user set. Runs as one item-store edit, started
 * at once with launchNow as LauncherTask is.
 */
public final class ShortcutUpdateTask extends BackgroundUpdateTask {
    /** The packages to update, as PackageShortcutKeys (package, user serial). */
    public final Set packages;
    public final Badges shortcutDao;
    public final UserProfileManager profileManager;
    /** The launcher-apps service (a ShortcutCallback): the shortcuts the system reports. */
    public final ShortcutSource shortcutSource;
    public final ShortcutEntityFactory entityFactory;
    public final boolean forceUpdate;

    public ShortcutUpdateTask(boolean launchNow, Set packages, boolean forceUpdate, CoroutineScope scope,
            AppCache appCache, Database database, UserProfileManager profileManager, ShortcutSource shortcutSource,
            ShortcutEntityFactory entityFactory) {
        // GUESS: kind 22 is a free number among the item store's edit kinds (LauncherTask took 20).
        super(launchNow, scope, appCache, database, 22);
        this.packages = packages;
        this.forceUpdate = forceUpdate;
        this.shortcutDao = database.getShortcutDao();
        this.profileManager = profileManager;
        this.shortcutSource = shortcutSource;
        this.entityFactory = entityFactory;
        start();
    }

    @Override
    public Object execute(UpdateCallback updateCallback) {
        return new ThemeTaskLambda(28, this).transform(updateCallback);
    }
}
