package app.launcher;

import android.database.Cursor;
import android.database.SQLException;

/**
 * Suspendable query for the categories value of a package's App row.
 */
public final class CategoryVersionQuery extends SuspendBlock implements TwoArgFunction {
    public final Stats database;
    public final String packageName;

    public CategoryVersionQuery(Stats database, String packageName, Completion completion) {
        super(2, completion);
        this.database = database;
        this.packageName = packageName;
    }

    @Override
    public final Object resume(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Stats repo = database;
        String pkg = packageName;
        try {
            ActivityRepository spaceDatabase = repo.repository;
            spaceDatabase.getClass();
            // If several rows share the package name, ORDER BY user with LIMIT 1 picks the one
            // with the lowest user.
            RoomQueryFactory roomPreparedQuery = RoomQueryFactory.create("\n        SELECT categories FROM App\n        WHERE package_name = (?)\n        ORDER BY user\n        LIMIT 1\n        ", 1);
            roomPreparedQuery.bind(pkg, 1);
            Database roomSpaceDatabase = spaceDatabase.database;
            roomSpaceDatabase.prepare();
            Cursor query = roomSpaceDatabase.query(roomPreparedQuery, null);
            long j;
            try {
                // A missing row gives 0 instead of null, so 0 cannot be told apart from a stored
                // zero.
                j = query.moveToFirst() ? query.getLong(0) : 0L;
            } finally {
                // Cursor and prepared query are closed even when reading fails.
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
        // Builds a fresh instance bound to the given completion and starts it immediately.
        return ((CategoryVersionQuery) create((Completion) obj2, (TaskScope) obj)).resume(VoidResult.INSTANCE);
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        return new CategoryVersionQuery(database, packageName, completion);
    }
}
