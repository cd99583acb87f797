/*
 * Runs one of two suspendable operations chosen by kind, with the coroutine continuation passed in
 * as the value. For kind 0 it loads the stored purchase row matching the given purchase's token.
 * Only if that row equals the given purchase does it run a TaskCallable in a database transaction.
 * Every other kind replaces shortcuts through Shortcuts.replaceAll. The three untyped fields are
 * cast differently per kind.
 */
package app.launcher;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseTransform implements ValueTransform {
    public final Object purchase;
    public final Object name;
    public final Object database;
    public final int kind;
    /**
     * For kind 0, database must be a DaoHolder and both name and purchase PurchaseEntry objects.
     * For any other kind they must be Shortcuts, a String and a Collection; otherwise the casts in
     * transform throw ClassCastException.
     */
    public PurchaseTransform(Object database, Object name, Object purchase, int kind) {
        this.kind = kind;
        this.database = database;
        this.name = name;
        this.purchase = purchase;
    }
    @Override
    public Object transform(Object value) {
        switch (this.kind) {
            case 0:
                Continuation continuation = (Continuation)value;
                DaoHolder purchaseDatabase = (DaoHolder)this.database;
                purchaseDatabase.getClass();
                PurchaseEntry purchase = (PurchaseEntry)this.purchase;
                String purchaseToken = purchase.purchaseToken;
                // The query has one argument slot, filled with the purchase token just below.
                RoomSQLiteQuery sqLiteQuery = RoomSQLiteQuery
                        .acquire("SELECT * FROM Purchase WHERE purchase_token = ?"
                                , 1);
                sqLiteQuery.bindString(1, purchaseToken);
                dralalio.launcher.savesystem.Database purchaseDao = purchaseDatabase.database;
                purchaseDao.beginTransaction();

                // can be null
                String jwt = null;
                PurchaseEntry p = null;
                Cursor query = purchaseDao.query(sqLiteQuery, null);
                try {
                    // Each lookup throws if the column is absent from the result.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "purchase_token");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "sku");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "purchase_time");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "order_id");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "jwt");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "flags");
                    // Only the first row is read; with no match p stays null, the comparison below
                    // fails and Unit is returned.
                    if (query.moveToFirst()) {
                        String purchaseToken2 = query.getString(columnIndex);
                        String sku = query.getString(columnIndex2);
                        long purchaseTime = query.getLong(columnIndex3);
                        String orderId = query.getString(columnIndex4);

                        // The jwt column may be SQL NULL, in which case jwt stays null.
                        if (!query.isNull(columnIndex5)) {
                            jwt = query.getString(columnIndex5);
                        }
                        int flags = query.getInt(columnIndex6);

                        p = new PurchaseEntry(purchaseToken2, sku, purchaseTime, orderId, jwt
                                , flags);
                    }
                } finally {
                    // Runs even if reading throws, so the cursor and the pooled query are always
                    // returned.
                    query.close();
                    sqLiteQuery.release();
                }

                // The areEqual check is null-safe. A token match alone is not enough; the whole
                // stored entry must equal the given one before the transaction runs.
                Object result = Intrinsics.areEqual(p, purchase)
                        ? AppConfig.runInTransaction(purchaseDao, new TaskCallable(purchaseDatabase
                        , 8, (PurchaseEntry)this.name), continuation)
                        : Unit.INSTANCE;

                // The suspension marker is passed up unchanged so the caller's coroutine can
                // resume later; any other result collapses to Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                break;
            default:
                Continuation completion = (Continuation)value;
                Shortcuts shortcuts = (Shortcuts)this.database;
                shortcuts.getClass();
                return Shortcuts.replaceAll(shortcuts, (String)this.name
                        , (Collection)this.purchase, completion);
        }

        return Unit.INSTANCE;
    }
}
