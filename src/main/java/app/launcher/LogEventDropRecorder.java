/*
 * Carries three loosely typed fields that four callback interfaces reuse, each casting them to
 * what it needs. schedule queues a DelayedTask due droppedCount after the JobScheduler clock's
 * now. apply adds droppedCount to a per-source, per-reason row of log_event_dropped. query hands
 * the fields to a DropQueryBuilder, and consume queues a new recorder on a crash reporter. Only
 * the method matching what the fields hold can be called; any other fails with ClassCastException.
 */
package app.launcher;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class LogEventDropRecorder implements Schedulable, TransactionFunction, QueryAction, EventConsumer {
    public final long droppedCount;
    public final Object logSource;
    public final Object extra;

    public LogEventDropRecorder(Object logSource, long droppedCount, Object extra) {
        this.logSource = logSource;
        this.droppedCount = droppedCount;
        this.extra = extra;
    }

    /**
     * Takes the same fields as the other constructor with the last two parameters swapped, so
     * overload resolution picks by argument types.
     */
    public LogEventDropRecorder(Object logSource, Object extra, long droppedCount) {
        this.logSource = logSource;
        this.extra = extra;
        this.droppedCount = droppedCount;
    }

    @Override
    public Object schedule() {
        JobScheduler js = (JobScheduler) this.logSource;
        // Here droppedCount acts as a delay: a now of 1000 and a droppedCount of 500 give a
        // trigger time of 1500.
        long triggerAtMillis = js.clock.now() + this.droppedCount;
        TaskRunner tr = (TaskRunner) js.executor;
        DelayedTask task = new DelayedTask(triggerAtMillis, (SessionStore) this.extra);
        tr.execute(task);
        return null;
    }

    @Override
    public Object apply(Object db) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        DropReason reason = (DropReason) extra;
        String logSrc = (String) logSource;
        String reasonCode = Integer.toString(reason.code);
        long dropCount = droppedCount;

        Cursor cursor = database.rawQuery(
                "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[] { logSrc, reasonCode });

        // The existence check has to come first because the row is kept as a running total: a new
        // source and reason pair is inserted with the count, and an existing one has the count
        // added.
        boolean exists = (boolean) TaskRunner.queryFirst(cursor, new CursorReader(3));

        if (!exists) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSrc);
            values.put("reason", reason.code);
            values.put("events_dropped_count", dropCount);
            database.insert("log_event_dropped", null, values);
        } else {
            // The sum is done in SQL against the stored value, so a stored 5 and a dropCount of 3
            // become 8.
            String sql = "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + "
                    + dropCount + " WHERE log_source = ? AND reason = ?";
            database.execSQL(sql, new String[] { logSrc, Integer.toString(reason.code) });
        }

        return null;
    }

    @Override
    public Object query(TaskState state) {
        Map params = (Map) extra;
        DropQueryBuilder qb = (DropQueryBuilder) logSource;
        return qb.build(state, droppedCount, (HashMap) params);
    }

    @Override
    public void consume(ReporterProvider provider) {
        CrashReporter reporter = (CrashReporter) provider.get();

        Log.isLoggable("FirebaseCrashlytics", 2);

        // Rebuilds a recorder from the same fields, with extra cast to CrashContext, and queues it
        // on the reporter instead of doing the work here.
        LogEventDropRecorder recorder = new LogEventDropRecorder(
                (String) logSource, droppedCount, (CrashContext) extra);

        reporter.queue.enqueue(recorder);
    }
}
