package app.launcher;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import dralalio.launcher.savesystem.Database;

/** Reads the stored icons of pinned shortcuts (Badges.getDao()). */
public final class BadgeDao {
    public final Database database;

    public BadgeDao(Database database) {
        this.database = database;
    }

    /** The icon of the Shortcut row with this id, or null when there is none. */
    public BadgeRecord findById(int id) {
        try (Cursor cursor = database.query(new SimpleSQLiteQuery("SELECT id, icon FROM Shortcut WHERE id = ?", new Object[]{id}), null)) {
            return cursor.moveToFirst() ? new BadgeRecord(cursor.getInt(0), cursor.getBlob(1)) : null;
        }
    }
}
