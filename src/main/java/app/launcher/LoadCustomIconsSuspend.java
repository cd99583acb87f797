/*
 * Runs as a coroutine body that looks up which custom icons come from a given set of source
 * identifiers. It builds a Room query with one bound placeholder per identifier and maps each row
 * to an InstanceIdentifier. The resulting list goes to the repository's dock manager. invoke
 * always builds a new instance through create and runs it at once with Unit as the resumed value.
 */
package app.launcher;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LoadCustomIconsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Inbox repository;
   public final Collection itemIds;

   public LoadCustomIconsSuspend(Inbox repository, ArrayList ids, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.itemIds = ids;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resumed result is checked by ResultUtils.throwOnFailure before any database work
      // starts.
      ResultUtils.throwOnFailure(result);

      Inbox repo = this.repository;
      IconPackDao db = (IconPackDao) repo.database;

      // The IN list gets exactly as many placeholders as there are ids. For example, three ids
      // produce "IN (?,?,?)", matching the three bindString calls below.
      StringBuilder sb = new StringBuilder();
      sb.append("\n        ");
      sb.append("SELECT item_id AS id, item_type AS type FROM CustomIcon\n        WHERE source_ippn IN (");

      int size = this.itemIds.size();
      StringUtil.appendPlaceholders(sb, size);
      sb.append(")");
      sb.append("\n");
      sb.append("        ");
      String sql = sb.toString();

      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, size);
      // Room binding indexes start at 1, so the first id fills the first placeholder. Every
      // element must be a String or the cast throws.
      int i = 1;
      for (Object obj : this.itemIds) {
         String id = (String) obj;
         query.bindString(i, id);
         i++;
      }

      RoomDatabase roomDb = db.dao;
      // Room throws here if the call runs inside a suspending transaction, because this query is
      // run synchronously.
      roomDb.assertNotSuspendingTransaction();
      Cursor cursor = roomDb.query(query, null);

      ArrayList items;
      try {
         // Columns 0 and 1 follow the SELECT order, item_id then item_type.
         items = new ArrayList(cursor.getCount());
         while (cursor.moveToNext()) {
            int idCol = cursor.getInt(0);
            int typeCol = cursor.getInt(1);
            InstanceIdentifier instId = new InstanceIdentifier(idCol, typeCol);
            items.add(instId);
         }
      } finally {
         // The cursor is closed and the pooled query released even when reading a row throws.
         cursor.close();
         query.release();
      }

      DockManager dockManager = (DockManager) repo.dockManager;
      // The false flag is passed unchanged to resolveItems; its result becomes this coroutine's
      // result.
      return dockManager.resolveItems(items, false);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      Continuation cont = (Continuation) p2;
      return ((LoadCustomIconsSuspend) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object receiver, Continuation cont) {
      ArrayList ids = (ArrayList) this.itemIds;
      return new LoadCustomIconsSuspend(this.repository, ids, cont);
   }
}
