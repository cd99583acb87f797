package app.launcher;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collection;

/**
 * The app-use DAO's insertion adapters (CallbackHolder): kind 1 writes AppUseSession rows, kind 2
 * stores an AppUseId row (PackageRef) and returns its row id.
 */
public final class SlotBinding extends EntityInsertionAdapter<Object> {
    public final int kind;

    public SlotBinding(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (this.kind == 1) {
            return "INSERT OR REPLACE INTO `AppUseSession` (`app_id`,`start_time`,`duration`,`time_zone_offset`,`flags`) VALUES (?,?,?,?,?)";
        }
        return "INSERT OR IGNORE INTO `AppUseId` (`internal_id`,`package_name`) VALUES (nullif(?, 0),?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object value) {
        if (this.kind == 1) {
            AppUseSession session = (AppUseSession) value;
            statement.bindLong(1, session.appId);
            statement.bindLong(2, session.startTime);
            statement.bindLong(3, session.duration);
            statement.bindLong(4, session.timeZoneOffset);
            statement.bindLong(5, session.flags);
            return;
        }
        PackageRef ref = (PackageRef) value;
        statement.bindLong(1, ref.internalId);
        statement.bindString(2, ref.packageName);
    }

    public final void insertAll(Collection rows) {
        insert((Iterable<?>) rows);
    }

    /** The stored row's id, or -1 when a row of that package already exists. */
    public final Long lookupId(PackageRef ref) {
        return insertAndReturnId(ref);
    }
}
