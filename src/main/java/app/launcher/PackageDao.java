package app.launcher;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import dralalio.launcher.savesystem.Database;

/** The App table read as its icon parts (PackageEntry), in the form of the Room DAOs beside it. */
public final class PackageDao {
    public final Database database;

    public PackageDao(Database database) {
        this.database = database;
    }

    /** Every stored app's id, custom icon id and icon. */
    public PackageEntry[] getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `id`,`custom_icon_id`,`icon` FROM App", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int customIconId = CursorUtil.getColumnIndexOrThrow(cursor, "custom_icon_id");
            int icon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            PackageEntry[] rows = new PackageEntry[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                rows[i++] = new PackageEntry(cursor.getInt(id),
                        cursor.isNull(customIconId) ? null : cursor.getLong(customIconId), cursor.getBlob(icon));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
