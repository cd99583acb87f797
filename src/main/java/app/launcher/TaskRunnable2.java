/*
 * Runnable whose kind selects the action: kind 0 passes argument to the target's onScheduled. Any
 * other kind cancels argument on the target's scheduler and clears the target's result.
 */
package app.launcher;

public final class TaskRunnable2 implements Runnable {
  public final int kind;
  public final long argument;
  public final BaseActivityHolder target;

  public TaskRunnable2(BaseActivityHolder target, long argument, int kind) {
    this.kind = kind;
    this.argument = argument;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        ((ScheduledCallbackOwner) target).onScheduled(argument);
        return;
      }
      default: {
        // In this branch the target must be a ScheduledCallbackState, or the cast throws.
        ScheduledCallbackState state = (ScheduledCallbackState) target;
        ((AppContext2) state.argument)
            .getScheduler()
            .cancel(argument);
        state.result = null;
        return;
      }
    }
  }
}
