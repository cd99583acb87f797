package app.launcher;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import dralalio.launcher.savesystem.Database;
import java.util.ArrayList;

/**
 * The App table's DAO, in the form Room generates it (Database.getAppDao(); callers also reach it
 * as getRepository()). Rows are read as AppRow: every column but the icon blob and rank, the part
 * of a row the launcher writes back (ShortcutUpdateAdapter's App update). Queries refuse to run
 * inside a suspending transaction, as Room's blocking DAO methods do.
 */
public final class ActivityRepository {
    static final String COLUMNS = "`id`,`package_name`,`class_name`,`user`,`flags`,`icon_color`,`version_code`,`install_date`,`added_to_db_date`,`last_updated_date`,`usage`,`store_cat`,`categories`,`label`,`normalized_label`,`section_label`,`custom_icon_id`";

    public final Database database;
    /** The ItemTitle converter of normalized_label. */
    public final LauncherLabelConverter resolver;

    public ActivityRepository(Database database) {
        this.database = database;
        this.resolver = new LauncherLabelConverter();
    }

    /** Every stored app. */
    public ArrayList<AppRow> getAll() {
        return read(RoomSQLiteQuery.acquire("SELECT " + COLUMNS + " FROM App", 0));
    }

    /** The stored activities of one package for one user (by the user's serial number). */
    public ArrayList<AppRow> getEntries(String packageName, long user) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT " + COLUMNS + " FROM App WHERE package_name = ? AND user = ?", 2);
        query.bindString(1, packageName);
        query.bindLong(2, user);
        return read(query);
    }

    /**
     * Every stored app as its whole row, icon and rank included (the app-list reload,
     * ThemeTaskLambda 18), in AppEntry's column layout (see AppEntry.userSerial).
     */
    public AppEntry[] getEntries() {
        return readEntries(RoomSQLiteQuery.acquire("SELECT * FROM App", 0));
    }

    /** The whole rows of one package's activities for one user (ComponentUpdater), as getEntries() reads them. */
    public ArrayList<AppEntry> getAppEntries(String packageName, long user) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM App WHERE package_name = ? AND user = ?", 2);
        query.bindString(1, packageName);
        query.bindLong(2, user);
        return new ArrayList<>(java.util.Arrays.asList(readEntries(query)));
    }

    private AppEntry[] readEntries(RoomSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int packageName = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            int className = CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
            int user = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            int flags = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int icon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int iconColor = CursorUtil.getColumnIndexOrThrow(cursor, "icon_color");
            int versionCode = CursorUtil.getColumnIndexOrThrow(cursor, "version_code");
            int installDate = CursorUtil.getColumnIndexOrThrow(cursor, "install_date");
            int addedToDbDate = CursorUtil.getColumnIndexOrThrow(cursor, "added_to_db_date");
            int lastUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated_date");
            int label = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int normalizedLabel = CursorUtil.getColumnIndexOrThrow(cursor, "normalized_label");
            int categories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            int storeCat = CursorUtil.getColumnIndexOrThrow(cursor, "store_cat");
            int usage = CursorUtil.getColumnIndexOrThrow(cursor, "usage");
            int rank = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
            int customIconId = CursorUtil.getColumnIndexOrThrow(cursor, "custom_icon_id");
            int sectionLabel = CursorUtil.getColumnIndexOrThrow(cursor, "section_label");
            AppEntry[] rows = new AppEntry[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                AppEntry entry = new AppEntry(cursor.getInt(id), cursor.getString(packageName), cursor.getString(className),
                        cursor.getLong(user), cursor.getInt(flags), cursor.getLong(versionCode), cursor.getLong(installDate),
                        cursor.getLong(addedToDbDate), cursor.getLong(lastUpdatedDate), cursor.getInt(storeCat),
                        cursor.getLong(categories), cursor.isNull(customIconId) ? null : cursor.getLong(customIconId),
                        cursor.getBlob(icon));
                entry.label = cursor.getString(label);
                entry.callback = LauncherLabelConverter.fromString(cursor.getString(normalizedLabel));
                entry.iconUrl = cursor.getString(sectionLabel);
                entry.dataSize = cursor.getInt(iconColor);
                entry.sortOrder = cursor.getInt(usage);
                entry.slot = cursor.getInt(rank);
                rows[i++] = entry;
            }
            return i == rows.length ? rows : java.util.Arrays.copyOf(rows, i);
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Maps every row of a query over COLUMNS (the query is released). */
    ArrayList<AppRow> read(RoomSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int packageName = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            int className = CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
            int user = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            int flags = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int iconColor = CursorUtil.getColumnIndexOrThrow(cursor, "icon_color");
            int versionCode = CursorUtil.getColumnIndexOrThrow(cursor, "version_code");
            int installDate = CursorUtil.getColumnIndexOrThrow(cursor, "install_date");
            int addedToDbDate = CursorUtil.getColumnIndexOrThrow(cursor, "added_to_db_date");
            int lastUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated_date");
            int usage = CursorUtil.getColumnIndexOrThrow(cursor, "usage");
            int storeCat = CursorUtil.getColumnIndexOrThrow(cursor, "store_cat");
            int categories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            int label = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int normalizedLabel = CursorUtil.getColumnIndexOrThrow(cursor, "normalized_label");
            int sectionLabel = CursorUtil.getColumnIndexOrThrow(cursor, "section_label");
            int customIconId = CursorUtil.getColumnIndexOrThrow(cursor, "custom_icon_id");
            ArrayList<AppRow> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(new AppRow(cursor.getInt(id), cursor.getString(packageName), cursor.getString(className),
                        cursor.getLong(user), cursor.getInt(flags), cursor.getInt(iconColor), cursor.getLong(versionCode),
                        cursor.getLong(installDate), cursor.getLong(addedToDbDate), cursor.getLong(lastUpdatedDate),
                        cursor.getInt(usage), cursor.getInt(storeCat), cursor.getLong(categories), cursor.getString(label),
                        LauncherLabelConverter.fromString(cursor.getString(normalizedLabel)), cursor.getString(sectionLabel),
                        cursor.isNull(customIconId) ? null : cursor.getLong(customIconId)));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
