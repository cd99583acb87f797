package app.launcher;

import java.io.Closeable;

/**
 * Closeable database helper exposing a writable database and WAL control.
 */
public interface WritableDatabaseHelper extends Closeable {

    void setWriteAheadLoggingEnabled(boolean z);

    SqlDatabase getWritableDatabase();
}
