package app.launcher;

public abstract class SafeRunnable implements Runnable {

  public final TaskResultSource completionSource;

  public abstract void execute();


  public SafeRunnable() {
    this.completionSource = null;
  }

  public SafeRunnable(TaskResultSource completionSource) {
    this.completionSource = completionSource;
  }

  /**
   * Exceptions never leave run. They go to completionSource, or are dropped when it is null.
   * Errors still propagate.
   */
  @Override
  public final void run() {
    try {
      this.execute();
    } catch (Exception exc) {
      TaskResultSource completionSource = this.completionSource;
      if (completionSource != null) {
        completionSource.trySetException(exc);
      }
    }
  }
}
