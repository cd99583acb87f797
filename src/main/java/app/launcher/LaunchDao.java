package app.launcher;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import dralalio.launcher.savesystem.Database;
import java.util.ArrayList;

/**
 * The Oc table's DAO (the launch log; Database.getStats()), in the form Room generates it. Queries
 * refuse to run inside a suspending transaction, as Room's blocking DAO methods do.
 */
public final class LaunchDao {
    public final Database database;

    public LaunchDao(Database database) {
        this.database = database;
    }

    /** The launches between from and to (inclusive), oldest first. */
    public ArrayList<LaunchRow> queryRange(long from, long to) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT date, item_id, item_type FROM Oc WHERE date >= ? AND date <= ? ORDER BY date", 2);
        query.bindLong(1, from);
        query.bindLong(2, to);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        try {
            ArrayList<LaunchRow> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(new LaunchRow(new InstanceIdentifier(cursor.getInt(1), cursor.getInt(2)), cursor.getLong(0)));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
