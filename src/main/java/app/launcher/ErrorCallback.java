/*
 * Forwards an error to a selection target for a deferred job. With variant 0 it passes the job's
 * current state, unboxed unless it is already a FailedState. Any other variant passes the unit
 * value. invoke casts its argument to Throwable and returns unit.
 */
package app.launcher;

public final class ErrorCallback extends CallbackLambda {
   public final int variant;
   public final DeferredJob job;
   public final Tag target;

   @Override
   public void onError(Throwable error) {
      if (this.variant != 0) {
         ((SelectionTarget) this.target).selectResult(this.job, UnitValue.INSTANCE);
      } else {
         DeferredJob deferred = this.job;
         Object state = deferred.getState();
         Object result;
         // A FailedState is passed unchanged, so the target sees the failure itself rather than an
         // unboxed value.
         if (state instanceof FailedState) {
            result = state;
         } else {
            result = StateUtils.unboxState(state);
         }

         ((SelectionTarget) this.target).selectResult(deferred, result);
      }

   }

   @Override
   public Object invoke(Object value) {
      if (this.variant != 0) {
         this.onError((Throwable) value);
      } else {
         this.onError((Throwable) value);
      }

      return UnitValue.INSTANCE;
   }

   public ErrorCallback(DeferredJob job, Tag target, int variant) {
      super();
      this.variant = variant;
      this.job = job;
      this.target = target;
   }
}
