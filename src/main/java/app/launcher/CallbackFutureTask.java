/*
 * Runs a Callable as a FutureTask and, when it finishes without being cancelled, passes the
 * outcome to a ResultCallback as a ValueOrError.
 */
package app.launcher;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
   public final ResultCallback callback;

   public CallbackFutureTask(ResultCallback callback, Callable callable) {
      super(callable);
      this.callback = callback;
   }

   @Override
   public final void done() {
      ResultCallback callback = this.callback;
      if(!this.isCancelled()) {
         try {
            // done runs after completion, so get returns at once; the result is expected to
            // already be a ValueOrError.
            Object result = this.get();
            callback.onResult((ValueOrError)result);
         } catch (InterruptedException e) {
            // A failure is wrapped in a new ValueOrError, so the callback receives exactly one
            // report for both success and error.
            callback.onResult(new ValueOrError(e));
         } catch (ExecutionException e) {
            callback.onResult(new ValueOrError(e));
         }

      }
   }
}
