/*
 * Coroutine block that looks up the stored categories value for one package name in the
 * repository's database. invoke builds a fresh copy bound to the given continuation and runs
 * invokeSuspend on it directly. The result is the value as a Long, 0 when no row matches, or null
 * after an SQLException has been reported.
 */
package app.launcher;

import android.database.Cursor;
import android.database.SQLException;
import androidx.room.RoomSQLiteQuery;
import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CategoryVersionQuery extends SuspendBlock implements Function2<Object, Object, Object> {
    public final Stats database;
    public final String packageName;

    public CategoryVersionQuery(Stats database, String packageName, Continuation completion) {
        super(2, completion);
        this.database = database;
        this.packageName = packageName;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the value this block was resumed with is a failure result.
        ResultUtils.throwOnFailure(obj);
        Stats repo = database;
        String pkg = packageName;
        try {
            ActivityRepository spaceDatabase = repo.repository;
            spaceDatabase.getClass();
            // When several rows share the package name, ORDER BY user with LIMIT 1 picks the row
            // with the lowest user value.
            RoomSQLiteQuery roomPreparedQuery = RoomSQLiteQuery.acquire("\n        SELECT categories FROM App\n        WHERE package_name = (?)\n        ORDER BY user\n        LIMIT 1\n        ", 1);
            roomPreparedQuery.bindString(1, pkg);
            Database roomSpaceDatabase = spaceDatabase.database;
            roomSpaceDatabase.prepare();
            Cursor query = roomSpaceDatabase.query(roomPreparedQuery, null);
            long j;
            // The finally block closes the cursor and releases the prepared query even when
            // reading the column throws.
            try {
                j = query.moveToFirst() ? query.getLong(0) : 0L;
            } finally {
                query.close();
                roomPreparedQuery.close();
            }
            return Long.valueOf(j);
        } catch (SQLException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryVersionQuery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CategoryVersionQuery(database, packageName, completion);
    }
}
