/*
 * Continuation frame that resumes DashboardScreen.runSuspend, saving the resumed value in result
 * for that method to read.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationState extends ContinuationBase {

  public final DashboardScreen owner;
  public Object result;
  public int label;

  public SuspendContinuationState(DashboardScreen obj, Continuation completion) {
    super(completion);
    this.owner = obj;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // sign bit marks this call as a resumption
    this.label |= Integer.MIN_VALUE;
    // Passes this same frame, so runSuspend continues from its stored label.
    return owner.runSuspend(null, this);
  }
}
