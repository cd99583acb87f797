/*
 * Runs as a coroutine body. invoke builds a fresh copy through create and runs invokeSuspend,
 * which passes the database from DatabaseMigrations.build to load. load calls readApps,
 * readShortcuts and readWidgets in that order inside one transaction, then wraps their three lists
 * together with the database in a LoadData. Each reader acquires a RoomSQLiteQuery and looks up
 * every column index by name before the first row. It then converts the rows in cursor order into
 * its own row type, and closes the cursor and releases the query in a finally block. load and the
 * readers are static, so they can also be given a database opened elsewhere.
 */
package app.launcher;

import android.content.Context;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.savesystem.DatabaseMigrations;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One of AppBootstrap's parallel start-up loads: opens the launcher database (migrating it to the
 * current version) and reads what the home screen starts from, as LoadData, in one transaction.
 */
public final class ContextStore extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The select order need not match the LoadedItem constructor order, because readApps looks
     * each column up by name; a column missing from the table makes getColumnIndexOrThrow throw
     * rather than read a wrong index.
     */
    static final String APPS = "SELECT `id`, `package_name`, `class_name`, `user`, `flags`, `icon_color`, `version_code`, `install_date`, `added_to_db_date`, `last_updated_date`, `label`, `normalized_label`, `categories`, `store_cat`, `usage`, `rank`, `custom_icon_id`, `section_label` FROM App";
    /** GUESS: the shortcuts kept in memory are those with flag 2, the one filter the tree applies to Shortcut rows (the icon refresh's query). */
    static final String SHORTCUTS = "SELECT `id`, `package_name`, `class_name`, `user`, `shortcut_id`, `launch_intents`, `label`, `normalized_label`, `section_label`, `flags`, `type`, `usage`, `custom_icon_id` FROM Shortcut WHERE flags & 2";
    /**
     * Selects every column, but readWidgets reads only the thirteen it names: extra columns are
     * ignored, and a table lacking one of the thirteen makes the read throw.
     */
    static final String WIDGETS = "SELECT * FROM Widget";

    public final Context context;

    public ContextStore(Context context, Continuation continuation) {
        // The arity 2 given to SuspendLambda matches the (scope, continuation) pair that invoke
        // receives.
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call runs on a new instance from create, so this object can be started more than
        // once without two runs sharing one continuation.
        return ((ContextStore) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in as the result; invokeSuspend contains no suspension point,
        // so a run passes here once and returns its value directly.
        ResultKt.throwOnFailure(obj);
        return load(DatabaseMigrations.build(this.context));
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextStore(this.context, continuation);
    }

    /**
     * If any reader throws, setTransactionSuccessful is skipped while endTransaction in the
     * finally block still runs, so the transaction is closed before the exception leaves load.
     */
    public static LoadData load(Database database) {
        database.beginTransaction();
        try {
            LoadData data = new LoadData(database, readApps(database), readShortcuts(database), readWidgets(database));
            database.setTransactionSuccessful();
            return data;
        } finally {
            database.endTransaction();
        }
    }

    static ArrayList<LoadedItem> readApps(Database database) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(APPS, 0);
        Cursor cursor = database.query(query, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int packageName = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            int className = CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
            int user = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            int flags = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int iconColor = CursorUtil.getColumnIndexOrThrow(cursor, "icon_color");
            int versionCode = CursorUtil.getColumnIndexOrThrow(cursor, "version_code");
            int installDate = CursorUtil.getColumnIndexOrThrow(cursor, "install_date");
            int addedToDbDate = CursorUtil.getColumnIndexOrThrow(cursor, "added_to_db_date");
            int lastUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated_date");
            int label = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int normalizedLabel = CursorUtil.getColumnIndexOrThrow(cursor, "normalized_label");
            int categories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            int storeCat = CursorUtil.getColumnIndexOrThrow(cursor, "store_cat");
            int usage = CursorUtil.getColumnIndexOrThrow(cursor, "usage");
            int rank = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
            int customIconId = CursorUtil.getColumnIndexOrThrow(cursor, "custom_icon_id");
            int sectionLabel = CursorUtil.getColumnIndexOrThrow(cursor, "section_label");
            // The list is presized from getCount, so adding rows does not make it grow; an empty
            // table gives an empty list, not null.
            ArrayList<LoadedItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // normalized_label is passed through TextMarkers.plain before it is stored.
                // custom_icon_id is tested with isNull first because getLong cannot express NULL,
                // so a null Long keeps a missing custom icon apart from an id of 0.
                items.add(new LoadedItem(cursor.getInt(id), cursor.getString(packageName), cursor.getString(className),
                        cursor.getLong(user), cursor.getInt(flags), cursor.getInt(iconColor), cursor.getLong(versionCode),
                        cursor.getLong(installDate), cursor.getLong(addedToDbDate), cursor.getLong(lastUpdatedDate),
                        cursor.getString(label), TextMarkers.plain(cursor.getString(normalizedLabel)), cursor.getLong(categories),
                        cursor.getInt(storeCat), cursor.getInt(usage), cursor.getInt(rank),
                        cursor.isNull(customIconId) ? null : cursor.getLong(customIconId), cursor.getString(sectionLabel)));
            }
            return items;
        } finally {
            // The cursor is closed before release hands the query object back to Room's pool for
            // reuse, so the pooled query is never handed back while its results are still being
            // read.
            cursor.close();
            query.release();
        }
    }

    /**
     * Only rows that pass the flags filter in SHORTCUTS reach this list, so the other Shortcut
     * rows never appear in LoadData.
     */
    static ArrayList<IconRequestParams> readShortcuts(Database database) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(SHORTCUTS, 0);
        Cursor cursor = database.query(query, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int packageName = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            int className = CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
            int user = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            int shortcutId = CursorUtil.getColumnIndexOrThrow(cursor, "shortcut_id");
            int launchIntents = CursorUtil.getColumnIndexOrThrow(cursor, "launch_intents");
            int label = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int normalizedLabel = CursorUtil.getColumnIndexOrThrow(cursor, "normalized_label");
            int sectionLabel = CursorUtil.getColumnIndexOrThrow(cursor, "section_label");
            int flags = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int usage = CursorUtil.getColumnIndexOrThrow(cursor, "usage");
            int customIconId = CursorUtil.getColumnIndexOrThrow(cursor, "custom_icon_id");
            ArrayList<IconRequestParams> shortcuts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // class_name and custom_icon_id are the two columns read through isNull here, so
                // both can come back as null; every other column is read directly.
                shortcuts.add(new IconRequestParams(cursor.getInt(id), cursor.getString(packageName),
                        cursor.isNull(className) ? null : cursor.getString(className), cursor.getLong(user),
                        cursor.getString(shortcutId), cursor.getString(launchIntents), cursor.getString(label),
                        TextMarkers.plain(cursor.getString(normalizedLabel)), cursor.getString(sectionLabel),
                        cursor.getInt(flags), cursor.getInt(type), cursor.getInt(usage),
                        cursor.isNull(customIconId) ? null : cursor.getLong(customIconId)));
            }
            return shortcuts;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Unlike the other two readers, this one works from SELECT *, so the column set it depends on
     * is fixed only by the getColumnIndexOrThrow calls below.
     */
    static ArrayList<UsageRecord> readWidgets(Database database) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(WIDGETS, 0);
        Cursor cursor = database.query(query, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int packageName = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            int className = CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
            int user = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            int timeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
            int widgetId = CursorUtil.getColumnIndexOrThrow(cursor, "widget_id");
            int label = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int normalizedLabel = CursorUtil.getColumnIndexOrThrow(cursor, "normalized_label");
            int sectionLabel = CursorUtil.getColumnIndexOrThrow(cursor, "section_label");
            int width = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            int height = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int flags = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int alignment = CursorUtil.getColumnIndexOrThrow(cursor, "alignment");
            ArrayList<UsageRecord> widgets = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                UsageRecord widget = new UsageRecord(cursor.getInt(id), cursor.getString(packageName),
                        cursor.getString(className), cursor.getLong(user), cursor.getLong(timeStamp), cursor.getInt(widgetId),
                        cursor.getString(label), TextMarkers.plain(cursor.getString(normalizedLabel)),
                        cursor.getString(sectionLabel), cursor.getInt(width), cursor.getInt(height), cursor.getInt(flags));
                // alignment is not a UsageRecord constructor argument, so it is assigned after
                // construction and before the widget joins the list.
                widget.alignment = cursor.getInt(alignment);
                widgets.add(widget);
            }
            return widgets;
        } finally {
            cursor.close();
            // The query is released even when a column lookup throws, because every lookup sits
            // inside this try.
            query.release();
        }
    }
}
