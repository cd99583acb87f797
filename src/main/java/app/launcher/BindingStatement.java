package app.launcher;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared prepared statements of the DAOs (CallbackHolder: kinds 3 and 4 on AppUseSession;
 * TimestampStore: kind 28 on SurveyResponse). The caller binds the parameters after acquire().
 * TimestampStore's kinds 26 and 27 have no caller, so no SQL yet.
 */
public final class BindingStatement extends SharedSQLiteStatement {
    public final int kind;

    public BindingStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 3:
                // Sessions that started before the bound time.
                return "DELETE FROM AppUseSession WHERE start_time < ?";
            case 4:
                // Every session.
                return "DELETE FROM AppUseSession";
            case 28:
                // TimestampStore.saveTimestamp binds (time, 1): the survey responses not uploaded
                // yet (upload_timestamp 0) are stamped with the upload time.
                return "UPDATE SurveyResponse SET upload_timestamp = ? WHERE upload_timestamp < ?";
            default:
                throw new IllegalStateException("No statement of kind " + this.kind);
        }
    }
}
