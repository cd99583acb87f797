/*
 * Runnable base that runs execute() and reports any Exception to the optional completion source
 * instead of letting it escape; with no source the exception is dropped.
 */
package app.launcher;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class SafeRunnable implements Runnable {

  public final TaskCompletionSource completionSource;

  public abstract void execute();


  public SafeRunnable() {
    this.completionSource = null;
  }

  public SafeRunnable(TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
  }

  @Override
  public final void run() {
    try {
      this.execute();
    } catch (Exception exc) {
      TaskCompletionSource completionSource = this.completionSource;
      if (completionSource != null) {
        // trySetException leaves an already completed task unchanged.
        completionSource.trySetException(exc);
      }
    }
  }
}
