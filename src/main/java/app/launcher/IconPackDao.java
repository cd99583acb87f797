package app.launcher;

import android.database.Cursor;
import dralalio.launcher.savesystem.Database;
import java.util.ArrayList;
import java.util.List;

/**
 * The CustomIcon table's DAO (Database.getIconDao()). Its queries are run by the callers against
 * dao, the database (the icon refresh's custom-icon lookups, LoadCustomIconsSuspend); the custom-icon
 * upload (CustomIconSyncTask) reads rows and marks them sent through it.
 */
public final class IconPackDao {
    /** Flag bit of a row the custom-icon upload has sent (its query skips such rows). */
    public static final int FLAG_UPLOADED = 2;

    public final Database dao;

    public IconPackDao(Database database) {
        this.dao = database;
    }

    /** The CustomIcon rows that sql (a SELECT * FROM CustomIcon) selects, args bound in order. */
    public final List<CustomIconEntry> query(String sql, Object... args) {
        List<CustomIconEntry> rows = new ArrayList<>();
        try (Cursor cursor = dao.query(sql, args)) {
            while (cursor.moveToNext()) {
                rows.add(new CustomIconEntry(
                        cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        new InstanceIdentifier(cursor.getInt(cursor.getColumnIndexOrThrow("item_id")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("item_type"))),
                        text(cursor, "icon_resource_name"), text(cursor, "icon_package_name"),
                        text(cursor, "icon_class_name"), text(cursor, "source_ippn"), text(cursor, "launcher_ippn"),
                        cursor.getInt(cursor.getColumnIndexOrThrow("flags")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))));
            }
        }
        return rows;
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** Marks the row sent, so that the upload's query leaves it out from now on. */
    public final void markUploaded(long id) {
        dao.getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE CustomIcon SET flags = flags | ? WHERE id = ?", new Object[]{FLAG_UPLOADED, id});
    }
}
