/*
 * Continuation for SearchScreen.runSuspend; its fields hold the suspended call's state, and on
 * resumption invokeSuspend saves the result and re-enters runSuspend with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
   public boolean started;
   public NotificationPrompts settings;
   public Object result;
   public int label;
   public SearchScreen dialogs;
   public ItemEventListener suspendFunction;
   public final SearchScreen searchScreen;

   public SuspendContinuation6(SearchScreen searchScreen, Continuation continuation) {
      super(continuation);
      this.searchScreen = searchScreen;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the call as resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      // runSuspend is re-entered with null arguments and only this continuation, so the saved
      // result and fields are all it has to resume from.
      return this.searchScreen.runSuspend(null, null, this);
   }
}
