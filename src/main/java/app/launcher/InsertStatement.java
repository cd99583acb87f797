package app.launcher;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * TimestampStore's insertion adapter (kind 2): writes a survey answer (SurveyRow) into the
 * SurveyResponse table, replacing one of the same timestamp.
 */
public final class InsertStatement extends EntityInsertionAdapter<SurveyRow> {
    public final TimestampStore store;
    public final int kind;

    public InsertStatement(TimestampStore store, RoomDatabase database, int kind) {
        super(database);
        this.store = store;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SurveyResponse` (`question_type`,`question_text`,`question_reference`,`response_data`,`response_text`,`timestamp`,`time_zone_offset`,`upload_timestamp`,`flags`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, SurveyRow row) {
        statement.bindString(1, row.getQuestionType().getSerialized());
        statement.bindString(2, row.getQuestionText());
        statement.bindString(3, row.getQuestionReference());
        statement.bindString(4, row.getResponse());
        statement.bindString(5, row.getResponseText());
        statement.bindLong(6, row.getTimestamp());
        statement.bindLong(7, row.getTimeZoneOffset());
        statement.bindLong(8, row.getUploadTimestamp());
        statement.bindLong(9, row.getFlags());
    }
}
