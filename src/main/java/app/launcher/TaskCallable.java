/*
 * Bundles a task selector, a target object and an argument into one Callable, so that one class
 * can run many different background jobs. The constructor stores all three, and call() switches on
 * the selector, casts target and argument to the types that branch expects, and runs it. Write
 * branches wrap DAO inserts or a compiled statement in a Room transaction and return a unit value.
 * Read branches run a RoomSQLiteQuery and map cursor rows into objects, while other branches drive
 * crash-report data collection or consent-gated analytics lookups. Each selector must be paired
 * with matching target and argument types, since a mismatch shows up only as a ClassCastException
 * when call() runs.
 */
package app.launcher;

import android.database.Cursor;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.android.gms.common.internal.Preconditions;
import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import kotlin.collections.ArraysKt;

/** Runs one of several database or crash-report tasks, chosen by {@link #kind}. */
public final class TaskCallable implements Callable {
    /**
     * Selects the branch of call() and finalize(); any value outside 0 to 16 falls to the default
     * branch, which treats target as an analytics holder.
     */
    public final int kind;
    /**
     * Object the branch acts on, such as a DAO wrapper, database or controller; its runtime type
     * must match what the branch for kind casts it to.
     */
    public final Object target;
    /**
     * Per-call input, cast by the branch: a row, collection, query, flag, key or request.
     */
    public final Object argument;

    /**
     * Returns the branch's value: UnitValue.INSTANCE for writes, a list, a single row or null for
     * reads, a task for kind 4, and null for kind 5. Exceptions from the database or from the
     * casts reach the caller of call().
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Holds the id looked up in case 1, which is returned from inside the transaction.
        Long l;
        // Result of the single-row reads in cases 13 and 14; it stays null when the cursor has no
        // first row.
        Object obj = null;
        switch (this.kind) {
            case 0:
                ActivityDao activityDao = (ActivityDao) this.target;
                // The RoomDatabase held by the DAO wrapper supplies the transaction;
                // setTransactionSuccessful must run before endTransaction in finally, or the
                // insert is rolled back.
                RoomDatabase dbLock = activityDao.lock;
                dbLock.beginTransaction();
                try {
                    activityDao.dao.insert((ActivityRow) this.argument);
                    dbLock.setTransactionSuccessful();
                } finally {
                    // Runs even if insert throws, so the transaction is always closed; without the
                    // success mark it rolls back.
                    dbLock.endTransaction();
                }
                return UnitValue.INSTANCE;
            case 1:
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                RoomDatabase dbLock2 = callbackHolder.owner;
                dbLock2.beginTransaction();
                try {
                    // Returning inside try still runs the finally block, so endTransaction commits
                    // before the id reaches the caller.
                    l = callbackHolder.secondSlot.lookupId((PackageRef) this.argument);
                    dbLock2.setTransactionSuccessful();
                    return l;
                } finally {
                    dbLock2.endTransaction();
                }
            case 2:
                CallbackHolder callbackHolder2 = (CallbackHolder) this.target;
                RoomDatabase dbLock3 = callbackHolder2.owner;
                dbLock3.beginTransaction();
                try {
                    // The whole collection is inserted in one transaction, so either all rows are
                    // written or, if an exception is thrown, none are.
                    callbackHolder2.firstSlot.insertAll((Collection) this.argument);
                    dbLock3.setTransactionSuccessful();
                } finally {
                    dbLock3.endTransaction();
                }
                return UnitValue.INSTANCE;
            case 3:
                RoomDatabase roomDatabase = ((CallbackHolder) this.target).owner;
                RoomSQLiteQuery roomQueryFactory = (RoomSQLiteQuery) this.argument;
                // Plain read with no cancellation signal; no transaction is opened for it.
                Cursor cursor = roomDatabase.query(roomQueryFactory, null);
                try {
                    // Column indexes are resolved by name once, before the loop; a missing column
                    // throws here instead of on each row.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "internal_id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
                    // The list is sized to the row count, and an empty result returns an empty
                    // list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // PackageRef takes the name first and the id second, the reverse of the
                        // order in which the columns were looked up.
                        arrayList.add(new PackageRef(cursor.getString(columnIndex2), cursor.getLong(columnIndex)));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the query in finally happens on both
                    // success and failure.
                    cursor.close();
                    roomQueryFactory.release();
                }
            case 4:
                TaskState task;
                // A true flag continues the controller's pending task; false deletes stored report
                // data and completes the declined path.
                boolean booleanValue = ((Boolean) this.argument).booleanValue();
                TextureFill textureFill = (TextureFill) this.target;
                if (booleanValue) {
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    boolean z = booleanValue;
                    // Completing the attributes' task source with null is what lets anything
                    // waiting on the data-collection decision proceed.
                    FileAttributes fileAttributes = (FileAttributes) ((CrashController) textureFill.primary).attributes;
                    if (!z) {
                        fileAttributes.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((CompletionSource) fileAttributes.taskSource).setResult(null);
                    // The continuation runs on the controller's executor; BackendRegistry receives
                    // this callable, selector 3 and that executor.
                    Executor executor = (Executor) ((ExecutorHolder) ((CrashController) textureFill.primary).executorHolder).executor;
                    BackendRegistry backendRegistry = new BackendRegistry(this, 3, executor);
                    // Chains onto the pending task, so the returned task finishes only after that
                    // task and the continuation do.
                    task = ((TaskState) textureFill.task).continueWithTask(executor, backendRegistry);
                } else {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    CrashController crashController = (CrashController) textureFill.primary;
                    // Removes every report file in the store root that the controller's filter
                    // accepts.
                    for (File file : (List<File>) ArraysKt.asList(((File) ((FileHolder) crashController.reportStore).root)
                            .listFiles(crashController.filter))) {
                        file.delete();
                    }
                    // After the report files, the session store's sessions, crashes and reports
                    // directories are cleared in turn, and then the controller's completion source
                    // is set to null.
                    CrashController crashController2 = (CrashController) textureFill.primary;
                    FileHolder fileHolder = ((PrefixConstants) ((FileHolder) crashController2.sessionStore).root).store;
                    PrefixConstants.deleteFiles(ArraysKt.asList(((File) fileHolder.sessions).listFiles()));
                    PrefixConstants.deleteFiles(ArraysKt.asList(((File) fileHolder.crashes).listFiles()));
                    PrefixConstants.deleteFiles(ArraysKt.asList(((File) fileHolder.reports).listFiles()));
                    ((CompletionSource) crashController2.completion).setResult(null);
                    task = KoinHolder.releaseInstance(null);
                }
                return task;
            case 5:
                Boolean bool = Boolean.FALSE;
                // Persists the given key with the value false; the branch produces nothing and
                // returns null.
                CrashController.persistKey((CrashController) this.target, (String) this.argument, bool);
                return null;
            case 6:
                // Delegates entirely to the handler's static settings routine and returns its
                // result.
                return CrashHandler.handleSettings((CrashHandler) this.target, (ReportSettings) this.argument);
            case 7:
                DaoHolder daoHolder = (DaoHolder) this.target;
                RoomDatabase dbLock4 = daoHolder.database;
                dbLock4.beginTransaction();
                try {
                    // Same transaction pattern as case 0, but this DAO overload takes a whole list
                    // of rows.
                    daoHolder.dao.insert((List) this.argument);
                    dbLock4.setTransactionSuccessful();
                } finally {
                    dbLock4.endTransaction();
                }
                return UnitValue.INSTANCE;
            case 8:
                DaoHolder daoHolder2 = (DaoHolder) this.target;
                RoomDatabase dbLock5 = daoHolder2.database;
                dbLock5.beginTransaction();
                try {
                    // Single-entry overload of the insert that case 7 uses for a list.
                    daoHolder2.dao.insert((PurchaseEntry) this.argument);
                    dbLock5.setTransactionSuccessful();
                } finally {
                    dbLock5.endTransaction();
                }
                return UnitValue.INSTANCE;
            case 9:
                // Unlike cases 3, 13 and 14, only the cursor is closed here; finalize() releases
                // the query argument for this kind.
                Cursor query = ((DaoHolder) this.target).database.query((RoomSQLiteQuery) this.argument, null);
                try {
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "purchase_token");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "sku");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "purchase_time");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "order_id");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "jwt");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "flags");
                    ArrayList arrayList2 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.getString(columnIndex3);
                        String string2 = query.getString(columnIndex4);
                        long j = query.getLong(columnIndex5);
                        String string3 = query.getString(columnIndex6);
                        // The jwt column is the only one null-checked; a null value reaches the
                        // entry as null.
                        String str = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                        // flags is read as an int and passed as the last constructor argument.
                        arrayList2.add(new PurchaseEntry(string, string2, j, string3, str, query.getInt(columnIndex8)));
                    }
                    return arrayList2;
                } finally {
                    query.close();
                }
            case 10:
                Shortcuts shortcuts = (Shortcuts) this.target;
                RoomDatabase dbLock6 = shortcuts.lock;
                dbLock6.beginTransaction();
                try {
                    shortcuts.dao.insertAll((Collection) this.argument);
                    dbLock6.setTransactionSuccessful();
                } finally {
                    dbLock6.endTransaction();
                }
                return UnitValue.INSTANCE;
            case 11:
                Shortcuts shortcuts2 = (Shortcuts) this.target;
                AbsShortcutDao_Impl absShortcutDao_Impl = shortcuts2.loader;
                RoomDatabase dbLock7 = shortcuts2.lock;
                SupportSQLiteStatement acquire = absShortcutDao_Impl.acquire();
                // Binds the string argument to the first placeholder of the compiled statement
                // before the transaction starts.
                acquire.bindString(1, (String) this.argument);
                // The outer finally hands the statement back to the DAO even if the transaction
                // throws, so it is never left acquired.
                try {
                    dbLock7.beginTransaction();
                    try {
                        // execute() runs the statement without returning rows; the change commits
                        // only if setTransactionSuccessful runs before endTransaction.
                        acquire.execute();
                        dbLock7.setTransactionSuccessful();
                    } finally {
                        dbLock7.endTransaction();
                    }
                } finally {
                    absShortcutDao_Impl.release(acquire);
                }
                return UnitValue.INSTANCE;
            case 12:
                SurveyDatabase surveyDatabase = (SurveyDatabase) this.target;
                RoomDatabase dbLock8 = surveyDatabase.database;
                dbLock8.beginTransaction();
                try {
                    // A single survey row goes through the database's insert statement inside the
                    // transaction.
                    surveyDatabase.insertStatement.insert((SurveyRow) this.argument);
                    dbLock8.setTransactionSuccessful();
                } finally {
                    dbLock8.endTransaction();
                }
                return UnitValue.INSTANCE;
            case 13:
                SurveyDatabase surveyDatabase2 = (SurveyDatabase) this.target;
                RoomSQLiteQuery roomQueryFactory2 = (RoomSQLiteQuery) this.argument;
                Cursor cursor2 = surveyDatabase2.database.query(roomQueryFactory2, null);
                try {
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor2, "question_type");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor2, "question_text");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor2, "question_reference");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor2, "response_data");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor2, "response_text");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor2, "timestamp");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor2, "time_zone_offset");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor2, "upload_timestamp");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor2, "flags");
                    // Only the first row is mapped, so any further rows are ignored and an empty
                    // result yields null.
                    if (cursor2.moveToFirst()) {
                        // The stored question type string is turned back into the enum by the
                        // database's converter.
                        SurveyQuestionType surveyQuestionType = (SurveyQuestionType) ((EnumConverter) surveyDatabase2.converters.converter).fromString(cursor2.getString(columnIndex9));
                        String string4 = cursor2.getString(columnIndex10);
                        String string5 = cursor2.getString(columnIndex11);
                        String string6 = cursor2.getString(columnIndex12);
                        String string7 = cursor2.getString(columnIndex13);
                        long j2 = cursor2.getLong(columnIndex14);
                        // The time zone offset is read as an int, while both timestamps are read
                        // as longs.
                        int i4 = cursor2.getInt(columnIndex15);
                        long j3 = cursor2.getLong(columnIndex16);
                        obj = new SurveyRow(surveyQuestionType, string4, string5, string6, string7, j2, i4, j3, cursor2.getInt(columnIndex17));
                    }
                    return obj;
                } finally {
                    cursor2.close();
                    roomQueryFactory2.release();
                }
            case 14:
                ItemDao itemDao = (ItemDao) this.target;
                RoomSQLiteQuery roomQueryFactory3 = (RoomSQLiteQuery) this.argument;
                Cursor cursor3 = itemDao.database.query(roomQueryFactory3, null);
                try {
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor3, "id");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor3, "package_name");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor3, "class_name");
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor3, "user");
                    int columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor3, "time_stamp");
                    int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor3, "widget_id");
                    int columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor3, "label");
                    int columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor3, "normalized_label");
                    int columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor3, "section_label");
                    int columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor3, "width");
                    int columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor3, "height");
                    int columnIndex29 = CursorUtil.getColumnIndexOrThrow(cursor3, "flags");
                    int columnIndex30 = CursorUtil.getColumnIndexOrThrow(cursor3, "alignment");
                    if (cursor3.moveToFirst()) {
                        int i5 = cursor3.getInt(columnIndex18);
                        String string8 = cursor3.getString(columnIndex19);
                        String string9 = cursor3.getString(columnIndex20);
                        long j4 = cursor3.getLong(columnIndex21);
                        long j5 = cursor3.getLong(columnIndex22);
                        int i7 = cursor3.getInt(columnIndex23);
                        String string10 = cursor3.getString(columnIndex24);
                        String string11 = cursor3.getString(columnIndex25);
                        // The two getClass() calls only touch the helper and companion; the title
                        // is built from the normalized label by TextMarkers.plain.
                        itemDao.titleHelper.getClass();
                        ItemTitle.Companion.getClass();
                        ItemTitle parse = TextMarkers.plain(string11);
                        String string12 = cursor3.getString(columnIndex26);
                        int i8 = cursor3.getInt(columnIndex27);
                        int i9 = cursor3.getInt(columnIndex28);
                        int i10 = cursor3.getInt(columnIndex29);
                        UsageRecord itemRow = new UsageRecord(i5, string8, string9, j4, j5, i7, string10, parse, string12, i8, i9, i10);
                        // alignment is not a constructor argument, so it is set on the record
                        // after construction.
                        itemRow.alignment = cursor3.getInt(columnIndex30);
                        obj = itemRow;
                    }
                    return obj;
                } finally {
                    cursor3.close();
                    roomQueryFactory3.release();
                }
            case 15:
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                // The registry is initialized before any backend lookup; both analytics cases call
                // ensureInitialized first.
                serviceHolder.registry.ensureInitialized();
                // Wraps the backend registered for the request's app id in a new handle.
                return new BackendHandle(serviceHolder.registry.getBackend(((ConsentRequest) this.argument).appId));
            case 16:
                ServiceHolder serviceHolder2 = (ServiceHolder) this.target;
                serviceHolder2.registry.ensureInitialized();
                BackendFactory backendFactory = serviceHolder2.registry.secondary;
                // The secondary factory goes through AnalyticsHolder.ensureAvailable before a
                // backend is created for the given string.
                AnalyticsHolder.ensureAvailable(backendFactory);
                return backendFactory.createBackend((String) this.argument);
            default:
                ConsentRequest consentRequest = (ConsentRequest) this.argument;
                String str3 = consentRequest.appId;
                // Fails fast when the request has no app id, before any settings lookup.
                Preconditions.checkNotNull(str3);
                AnalyticsHolder analyticsHolder = (AnalyticsHolder) this.target;
                // Both the stored settings for the app id and the settings built from the
                // request's origin must grant analytics storage; if either denies it, the denial
                // is logged and null is returned.
                if (!analyticsHolder.getSettings(str3).hasConsent(ConsentType.ANALYTICS_STORAGE) || !ConsentSettings.fromOrigin(consentRequest.origin, 100).hasConsent(ConsentType.ANALYTICS_STORAGE)) {
                    analyticsHolder.getServices().logger.info("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
                // get() blocks the calling thread until the app instance id fetch completes.
                return analyticsHolder.fetchAppInstanceId(consentRequest).get();
        }
    }

    /**
     * Parameters come in the order target, kind, argument, unlike the field order; the fields are
     * final, so they never change after construction.
     */
    public TaskCallable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * For kind 9, the query argument is released when the callable is finalized, since call() does
     * not release it for that kind; every other kind defers to Object.finalize.
     */
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 9:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
