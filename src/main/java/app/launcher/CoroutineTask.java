/*
 * Runs a lookup for one PinnedItem as a two-argument suspend lambda. invoke makes a fresh copy
 * through create with the same manager and item and runs it with Unit. invokeSuspend passes the
 * resume value to ResultUtils.throwOnFailure, then returns what resolveExisting gives for the item
 * on the manager's remoteSource.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public final PinnedItem item;
   
   public final PinnedShortcutManager repository;
   
   public CoroutineTask(PinnedShortcutManager pinnedShortcutManager, PinnedItem pinnedItem, Continuation continuation) {
      super(2, continuation);
      this.repository = pinnedShortcutManager;
      this.item = pinnedItem;
   }
   
   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new CoroutineTask(this.repository, this.item, continuation);
   }
   
   @Override
   public final Object invoke(Object obj, Object obj2) {
      CoroutineScope coroutineScope = (CoroutineScope) obj;
      return ((CoroutineTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object obj) {
      ResultUtils.throwOnFailure(obj);
      RemoteSource remoteSource = this.repository.remoteSource;
      PinnedItem pinnedItem = this.item;
      // The cast throws ClassCastException if remoteSource is any RemoteSource other than a
      // LauncherItems.
      return ((LauncherItems) remoteSource).resolveExisting(pinnedItem);
   }
}
