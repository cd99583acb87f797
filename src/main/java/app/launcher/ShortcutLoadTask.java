package app.launcher;

import dralalio.launcher.savesystem.Database;

import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Marks the stored App rows of packages whose activities are gone (ShortcutCallback.dispatchChange
 * kinds 2 and 3; the startup check's "hide" and "disable" sets, onPackageRemoved sends the
 * second): mode 0 hides them (flag 0x100: left out of the lists, kept, re-hidden by the startup
 * check), mode 1 disables them (flag 0x200: shown as unavailable; the startup check deletes such a
 * row 14 days after last_updated_date). Both stamp last_updated_date with now, the time those
 * checks count from, and clear the other flag. Built and left to run, as dispatchChange does not
 * keep it.
 * GUESS: which mode sets which flag is read from CheckAppsChangedTask's rules (0x100 -> hide,
 * 0x200 -> delete) and AppShortcutItem.isVisible (0x100 hides an item, 0x200 does not).
 */
public final class ShortcutLoadTask extends BackgroundUpdateTask {
    public final Set keys;
    public final AppIndex appIndex;
    /** 0 hide, 1 disable. */
    public final int mode;

    public ShortcutLoadTask(Set keys, CoroutineScope scope, AppCache appCache, Database database, AppIndex appIndex, int mode) {
        // GUESS: kind 23 is a free number among the item store's edit kinds.
        super(true, scope, appCache, database, 23);
        this.keys = keys;
        this.appIndex = appIndex;
        this.mode = mode;
        start();
    }

    @Override
    public final Object execute(UpdateCallback updateCallback) {
        int set = this.mode == 0 ? 0x100 : 0x200;
        int cleared = this.mode == 0 ? 0x200 : 0x100;
        long now = System.currentTimeMillis();
        for (Object obj : this.keys) {
            PackageShortcutKey key = (PackageShortcutKey) obj;
            for (AppRow row : this.database.getAppDao().getEntries(key.packageName, key.userSerial)) {
                updateCallback.save(new AppRow(row.id, row.packageName, row.className, row.user, (row.flags & ~cleared) | set,
                        row.iconColor, row.versionCode, row.installDate, row.addedToDbDate, now, row.usage, row.storeCat,
                        row.categories, row.label, row.title, row.sectionLabel, row.customIconId));
            }
        }
        return Unit.INSTANCE;
    }
}
