package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * One refresh of the stored icons after an icon pack change (DialogActionContinuation2 case 4, run
 * as an item-store transaction): the mode (whether custom icons chosen under the pack are
 * restored), the database, the in-memory icon caches of the apps and of the shortcuts (dropped
 * before the icons are drawn again) and how many custom icons were restored.
 */
public final class IconPackRefresh {
    /** An in-memory icon cache that can be dropped. */
    public interface IconCache {
        void reset();
    }

    public final IconPackMode mode;
    public final Database database;
    public final IconCache updater;
    public final IconCache shortcutUpdater;
    public int count;

    public IconPackRefresh(IconPackMode mode, Database database, IconCache updater, IconCache shortcutUpdater) {
        this.mode = mode;
        this.database = database;
        this.updater = updater;
        this.shortcutUpdater = shortcutUpdater;
    }
}
