/*
 * Resumes a suspended call to the scheduler's isWorkScheduled by storing the delivered result and
 * re-entering that method with this continuation.
 */
package app.launcher;

import java.io.Serializable;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl3 extends ContinuationImpl {

  public int state;
  public Object pending;
  public Object result;
  public final WorkScheduler scheduler;

  public ContinuationImpl3(WorkScheduler workScheduler, Continuation continuation) {
    super(continuation);
    this.scheduler = workScheduler;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the top bit of state to mark this object as a continuation being resumed rather than a
    // fresh call.
    this.state |= 0x80000000;
    Object isWorkScheduled = this.scheduler.isWorkScheduled(0, this);
    // The suspension marker passes through unchanged; any other value is boxed.
    return isWorkScheduled == CoroutineSingletons.COROUTINE_SUSPENDED ? isWorkScheduled
                                                               : InviteResult.box(
                                                                   isWorkScheduled);
  }
}
