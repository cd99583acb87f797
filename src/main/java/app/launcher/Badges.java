package app.launcher;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import dralalio.launcher.savesystem.Database;
import java.util.ArrayList;

/**
 * The Shortcut table's DAO, in the form Room generates it (Database.getBadges(); callers also
 * reach it as itemDao(), pinnedUsageDao() and getShortcutDao()). Queries refuse to run inside a
 * suspending transaction, as Room's blocking DAO methods do.
 */
public final class Badges {
    static final String COLUMNS = "`id`,`package_name`,`class_name`,`user`,`shortcut_id`,`launch_intents`,`categories`,`label`,`original_label`,`normalized_label`,`section_label`,`flags`,`original_icon`,`time_stamp`,`type`,`fallback_app_id`,`app_id`,`usage`,`icon_res`,`long_label`,`rank`,`custom_icon_id`,`icon`,`icon_not_badged`,`original_icon_color`,`icon_color`";

    public final Database database;
    /** The ItemTitle converter of normalized_label. */
    public final LauncherLabelConverter resolver;
    public final EntityInsertionAdapter<ItemEntry> insertAdapter;

    public Badges(Database database) {
        this.database = database;
        this.resolver = new LauncherLabelConverter();
        this.insertAdapter = new EntityInsertionAdapter<ItemEntry>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `Shortcut` (" + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ItemEntry entry) {
                statement.bindLong(1, entry.id);
                statement.bindString(2, entry.packageName);
                bindString(statement, 3, entry.className);
                statement.bindLong(4, entry.user);
                statement.bindString(5, entry.shortcutId);
                statement.bindString(6, entry.launchIntents);
                statement.bindString(7, entry.categories);
                statement.bindString(8, entry.label);
                bindString(statement, 9, entry.originalLabel);
                statement.bindString(10, LauncherLabelConverter.toString(entry.title));
                statement.bindString(11, entry.sectionLabel);
                statement.bindLong(12, entry.flags);
                bindBlob(statement, 13, entry.originalIcon);
                statement.bindLong(14, entry.timeStamp);
                statement.bindLong(15, entry.type);
                statement.bindLong(16, entry.fallbackAppId);
                statement.bindLong(17, entry.appId);
                statement.bindLong(18, entry.usage);
                bindString(statement, 19, entry.iconRes);
                bindString(statement, 20, entry.longLabel);
                statement.bindLong(21, entry.rank);
                if (entry.customIconId == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, entry.customIconId);
                }
                bindBlob(statement, 23, entry.icon);
                bindBlob(statement, 24, entry.iconNotBadged);
                statement.bindLong(25, entry.originalIconColor);
                statement.bindLong(26, entry.iconColor);
            }
        };
    }

    static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    static void bindBlob(SupportSQLiteStatement statement, int index, byte[] value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindBlob(index, value);
        }
    }

    /** Every shortcut's id. */
    public ArrayList getIds() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM Shortcut", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        try {
            ArrayList ids = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
            return ids;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public ArrayList<ItemEntry> getAll() {
        return read(RoomSQLiteQuery.acquire("SELECT * FROM Shortcut", 0));
    }

    /** The pinned shortcuts' stored icons. */
    public BadgeDao getDao() {
        return new BadgeDao(database);
    }

    /** The shortcut with this id, or null. */
    public ItemEntry findById(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Shortcut WHERE id = ?", 1);
        query.bindLong(1, id);
        ArrayList<ItemEntry> rows = read(query);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public ItemEntry findEntry(int id) {
        return findById(id);
    }

    /** The stored shortcut of this user, package and shortcut id, or null. */
    public ItemEntry findShortcut(long user, String packageName, String shortcutId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Shortcut WHERE user = ? AND package_name = ? AND shortcut_id = ?", 3);
        query.bindLong(1, user);
        query.bindString(2, packageName);
        query.bindString(3, shortcutId);
        ArrayList<ItemEntry> rows = read(query);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The stored shortcuts of one package for one user (by the user's serial number). */
    public ArrayList<ItemEntry> getEntries(String packageName, long user) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Shortcut WHERE package_name = ? AND user = ?", 2);
        query.bindString(1, packageName);
        query.bindLong(2, user);
        return read(query);
    }

    /** Every stored shortcut (LauncherTask's reload reads them as getActivityCache().getEntries()). */
    public ArrayList<ItemEntry> getEntries() {
        return getAll();
    }

    /** The stored deep shortcuts (type 0, ShortcutItem.SOURCE_DEEP) of one package for one user. */
    public ArrayList<ItemEntry> getShortcuts(String packageName, long user) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Shortcut WHERE package_name = ? AND user = ? AND type = 0", 2);
        query.bindString(1, packageName);
        query.bindLong(2, user);
        return read(query);
    }

    /** The id of the stored shortcut of this user, package and shortcut id, or null. */
    public Integer findShortcutId(long user, String packageName, String shortcutId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM Shortcut WHERE user = ? AND package_name = ? AND shortcut_id = ?", 3);
        query.bindLong(1, user);
        query.bindString(2, packageName);
        query.bindString(3, shortcutId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Runs a SELECT * FROM Shortcut query and maps every row (the query is released). */
    ArrayList<ItemEntry> read(RoomSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int packageName = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            int className = CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
            int user = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            int shortcutId = CursorUtil.getColumnIndexOrThrow(cursor, "shortcut_id");
            int launchIntents = CursorUtil.getColumnIndexOrThrow(cursor, "launch_intents");
            int categories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            int label = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int originalLabel = CursorUtil.getColumnIndexOrThrow(cursor, "original_label");
            int normalizedLabel = CursorUtil.getColumnIndexOrThrow(cursor, "normalized_label");
            int sectionLabel = CursorUtil.getColumnIndexOrThrow(cursor, "section_label");
            int flags = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int originalIcon = CursorUtil.getColumnIndexOrThrow(cursor, "original_icon");
            int timeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int fallbackAppId = CursorUtil.getColumnIndexOrThrow(cursor, "fallback_app_id");
            int appId = CursorUtil.getColumnIndexOrThrow(cursor, "app_id");
            int usage = CursorUtil.getColumnIndexOrThrow(cursor, "usage");
            int iconRes = CursorUtil.getColumnIndexOrThrow(cursor, "icon_res");
            int longLabel = CursorUtil.getColumnIndexOrThrow(cursor, "long_label");
            int rank = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
            int customIconId = CursorUtil.getColumnIndexOrThrow(cursor, "custom_icon_id");
            int icon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int iconNotBadged = CursorUtil.getColumnIndexOrThrow(cursor, "icon_not_badged");
            int originalIconColor = CursorUtil.getColumnIndexOrThrow(cursor, "original_icon_color");
            int iconColor = CursorUtil.getColumnIndexOrThrow(cursor, "icon_color");
            ArrayList<ItemEntry> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ItemEntry entry = new ItemEntry(cursor.getInt(id), cursor.getString(packageName),
                        cursor.isNull(className) ? null : cursor.getString(className), cursor.getLong(user),
                        cursor.getString(shortcutId), cursor.getString(launchIntents), cursor.getString(categories),
                        cursor.getString(label), cursor.isNull(originalLabel) ? null : cursor.getString(originalLabel),
                        LauncherLabelConverter.fromString(cursor.getString(normalizedLabel)), cursor.getString(sectionLabel),
                        cursor.getInt(flags), cursor.isNull(originalIcon) ? null : cursor.getBlob(originalIcon),
                        cursor.getLong(timeStamp), cursor.getInt(type), cursor.getInt(fallbackAppId), cursor.getInt(appId),
                        cursor.getInt(usage), cursor.isNull(iconRes) ? null : cursor.getString(iconRes),
                        cursor.isNull(longLabel) ? null : cursor.getString(longLabel), cursor.getInt(rank),
                        cursor.isNull(customIconId) ? null : cursor.getLong(customIconId));
                entry.icon = cursor.isNull(icon) ? null : cursor.getBlob(icon);
                entry.iconNotBadged = cursor.isNull(iconNotBadged) ? null : cursor.getBlob(iconNotBadged);
                entry.originalIconColor = cursor.getInt(originalIconColor);
                entry.iconColor = cursor.getInt(iconColor);
                rows.add(entry);
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
