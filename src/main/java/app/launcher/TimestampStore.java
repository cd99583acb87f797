/*
 * Writes one timestamp to the database with a reusable bound statement, inside a single
 * transaction. The constructor builds one insert statement and three binding statements over the
 * same database, and saveTimestamp uses only the third.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteStatement;
import dralalio.launcher.savesystem.Database;

public final class TimestampStore {
    public final Database database;
    public final Object lock;
    public final InsertStatement insertStatement;
    public final BindingStatement dao;
    public final BindingStatement iconDao;
    /**
     * Assigned to a SharedSQLiteStatement variable in saveTimestamp, so BindingStatement must be a
     * subtype of it.
     */
    public final BindingStatement statementDao;

    public TimestampStore(Database database) {
        this.database = database;
        // A type converter of the merged class Adapter (kind 28), which no call here reads.
        this.lock = new Object();
        this.insertStatement = new InsertStatement(this, database, 2);
        this.dao = new BindingStatement(database, 26);
        this.iconDao = new BindingStatement(database, 27);
        this.statementDao = new BindingStatement(database, 28);
    }

    public final void saveTimestamp(long timestamp) {
        Database db = this.database;
        db.open();

        androidx.room.SharedSQLiteStatement statement = this.statementDao;
        SupportSQLiteStatement bound = statement.acquire();

        bound.bindLong(1, timestamp);
        // The second placeholder always receives the constant 1, whatever the timestamp.
        bound.bindLong(2, 1L);

        try {
            db.beginTransaction();
            try {
                // If execute throws, setTransactionSuccessful is skipped, so endTransaction rolls
                // the write back.
                bound.execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Released in the outer finally so the shared statement is returned for reuse even
            // when the transaction fails.
            statement.release(bound);
        }
    }
}
