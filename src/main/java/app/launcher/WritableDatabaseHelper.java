/*
 * Contract for a closeable helper that hands out a writable SupportSQLiteDatabase and can switch
 * write-ahead logging on or off.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.Closeable;

public interface WritableDatabaseHelper extends Closeable {

    void setWriteAheadLoggingEnabled(boolean z);

    SupportSQLiteDatabase getWritableDatabase();
}
