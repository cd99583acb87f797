package app.launcher;

import java.io.Serializable;

public final class ContinuationImpl3 extends SuspendContinuation {

  public int state;
  public PendingValue pending;
  public Object result;
  public final WorkScheduler scheduler;

  public ContinuationImpl3(WorkScheduler workScheduler, ContinuationHandle continuation) {
    super(continuation);
    this.scheduler = workScheduler;
  }

  /**
   * Sets the top bit of state before calling isWorkScheduled again with this continuation.
   */
  @Override
  public final Object resumeWith(Object obj) {
    this.result = obj;
    this.state |= 0x80000000;
    Serializable isWorkScheduled = this.scheduler.isWorkScheduled(0, this);
    // The suspended marker passes through unchanged. Any other result is wrapped in an
    // InviteResult.
    return isWorkScheduled == SuspendState.COROUTINE_SUSPENDED ? isWorkScheduled
                                                               : new InviteResult(
                                                                   isWorkScheduled);
  }
}
