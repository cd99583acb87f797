package app.launcher;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Feed table's DAO (the Koin type ComponentFactory 20 hands to the feed repository, FeedStore;
 * Database.getFeedDao). A row: id = the feed's type, or for a pop-up feed its item's packed key
 * (InstanceIdentifier.toKey, as DatabaseMigration renumbers them); type = the feed's variant;
 * item_id/item_type = an item's key (sub/typ); item_index = its place. The rows are read and written
 * through the open helper, so the feed repository may read them while it is made.
 */
public final class FeedDao {
    public final Database database;

    public FeedDao(Database database) {
        this.database = database;
    }

    /** Every row of the feeds of variant as (id, item_id, item_type), by id and item_index. */
    public List<int[]> getRows(int variant) {
        ArrayList<int[]> rows = new ArrayList<>();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        try (Cursor cursor = db.query("SELECT id, item_id, item_type FROM Feed WHERE type = ? ORDER BY id, item_index",
                new Object[]{variant})) {
            while (cursor.moveToNext()) {
                rows.add(new int[]{cursor.getInt(0), cursor.getInt(1), cursor.getInt(2)});
            }
        }
        return rows;
    }

    /**
     * Replaces the rows of feed (id, variant) with keys, in their order, in one transaction; an item
     * that was stored already keeps its row's flags and upload time.
     */
    public void replace(int id, int variant, List<InstanceIdentifier> keys) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        db.beginTransaction();
        try {
            HashMap<InstanceIdentifier, long[]> kept = new HashMap<>();
            try (Cursor cursor = db.query("SELECT item_id, item_type, flags, upload_timestamp FROM Feed WHERE id = ? AND type = ?",
                    new Object[]{id, variant})) {
                while (cursor.moveToNext()) {
                    kept.put(new InstanceIdentifier(cursor.getInt(0), cursor.getInt(1)), new long[]{cursor.getLong(2), cursor.getLong(3)});
                }
            }
            db.execSQL("DELETE FROM Feed WHERE id = ? AND type = ?", new Object[]{id, variant});
            for (int i = 0; i < keys.size(); i++) {
                InstanceIdentifier key = keys.get(i);
                long[] row = kept.get(key);
                db.execSQL("INSERT OR REPLACE INTO Feed (id, type, item_id, item_type, item_index, flags, upload_timestamp) VALUES (?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{id, variant, key.sub, key.typ, i, row != null ? row[0] : 0L, row != null ? row[1] : 0L});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
