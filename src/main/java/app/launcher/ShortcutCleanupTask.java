package app.launcher;

import dralalio.launcher.savesystem.Database;

import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Drops the stored items of packages that are gone for good (ShortcutCallback.dispatchChange's
 * fourth kind, diff type 4: the rows the startup check found removed): for each package of a user
 * (PackageShortcutKey) its App rows and the Shortcut rows of the same package and user are deleted
 * through the item store's transaction. Built and left to run, as dispatchChange does not keep it.
 */
public final class ShortcutCleanupTask extends BackgroundUpdateTask {
    public final Set keys;

    public ShortcutCleanupTask(Set keys, CoroutineScope scope, AppCache appCache, Database database) {
        // GUESS: kind 22 is a free number among the item store's edit kinds.
        super(true, scope, appCache, database, 22);
        this.keys = keys;
        start();
    }

    @Override
    public final Object execute(UpdateCallback updateCallback) {
        for (Object obj : this.keys) {
            PackageShortcutKey key = (PackageShortcutKey) obj;
            for (AppRow row : this.database.getAppDao().getEntries(key.packageName, key.userSerial)) {
                updateCallback.delete(new InstanceIdentifier(row.id, 0));
            }
            for (ItemEntry entry : this.database.getBadges().getEntries(key.packageName, key.userSerial)) {
                updateCallback.delete(new InstanceIdentifier(entry.id, 2));
            }
        }
        return Unit.INSTANCE;
    }
}
