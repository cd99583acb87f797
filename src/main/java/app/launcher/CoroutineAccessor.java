/*
 * Runs BatchNotificationManager.loadActiveNotifications as a two-argument suspend lambda. invoke
 * builds a fresh copy through create, bound to the given continuation, and runs its invokeSuspend
 * with Unit; invokeSuspend passes the resume value to ResultUtils.throwOnFailure, then returns
 * what the loader returns.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class CoroutineAccessor extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public final BatchNotificationManager repository;
   
   public CoroutineAccessor(BatchNotificationManager batchNotificationManager, Continuation continuation) {
      super(2, continuation);
      this.repository = batchNotificationManager;
   }
   
   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      // Only the manager reference is carried over, so each run starts from a new object.
      return new CoroutineAccessor(this.repository, continuation);
   }
   
   @Override
   public final Object invoke(Object obj, Object obj2) {
      CoroutineScope coroutineScope = (CoroutineScope) obj;
      return ((CoroutineAccessor) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object obj) {
      ResultUtils.throwOnFailure(obj);
      return this.repository.loadActiveNotifications();
   }
}
