/*
 * Continuation that stores the resumed result and calls body.execute again with itself, so the
 * body can continue from its saved label.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
  public SuspendState state;

  public IconEditor scope;

  public Object result;

  public int label;

  public final SuspendingOperation body;

  public SuspendContinuation5(SuspendingOperation body, Continuation continuation) {
    super(continuation);
    this.body = body;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of label and keeps the lower bits that hold the saved resume point.
    this.label |= 0x80000000;
    return this.body.execute(null, null, this);
  }
}
