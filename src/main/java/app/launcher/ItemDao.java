package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * The Widget table's DAO, in the form Room generates it: the database and the normalized_label
 * converter its single-row query reads with (TaskCallable kind 14).
 */
public final class ItemDao {
    public final Database database;
    public final LauncherLabelConverter titleHelper;

    public ItemDao(Database database) {
        this.database = database;
        this.titleHelper = new LauncherLabelConverter();
    }
}
