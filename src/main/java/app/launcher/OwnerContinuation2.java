/*
 * Holds the state for resuming the owner's fetchSurveyState: each resume stores the incoming
 * result, flags the label, and calls fetchSurveyState again with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OwnerContinuation2 extends ContinuationBase {
   public Object result;
   public int label;
   public final WellbeingSurveyManager owner;

   public OwnerContinuation2(WellbeingSurveyManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit on label lets fetchSurveyState tell that it is being resumed with
      // this state object rather than being called fresh.
      this.label |= -2147483648;
      result = this.owner.fetchSurveyState(this);
      // A suspension marker is passed straight through, and any completed value is boxed through
      // InviteResult.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : InviteResult.box(result);
   }
}
