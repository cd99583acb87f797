/*
 * Holds the resume point and delivered result for AddItemActivity.handlePinRequest, which receives
 * this object back whenever the suspended call resumes.
 */
package app.launcher;

import dralalio.launcher.shortcut.AddItemActivity;
import kotlin.coroutines.Continuation;

/**
 * Suspension state for handlePinRequest; L$0 holds the activity across suspension.
 */
public final class AddItemContinuation extends ContinuationBase {
   public int label;
   public AddItemActivity L$0;
   public Object result;
   public final AddItemActivity activity;

   public AddItemContinuation(AddItemActivity activity, Continuation completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters handlePinRequest with this same object, whose
      // result field now holds the resumed value.
      this.label |= Integer.MIN_VALUE;
      return AddItemActivity.handlePinRequest(this.activity, this);
   }
}
