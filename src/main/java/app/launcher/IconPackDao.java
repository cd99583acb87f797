package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * The CustomIcon table's DAO (Database.getIconDao()). Its queries are run by the callers against
 * dao, the database (the icon refresh's custom-icon lookups, LoadCustomIconsSuspend).
 */
public final class IconPackDao {
    public final Database dao;

    public IconPackDao(Database database) {
        this.dao = database;
    }
}
