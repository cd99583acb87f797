/*
 * Carries the suspended state of FileState.process between resumptions. The pending fields keep
 * values across a suspension point, and label records where to resume. On resume, invokeSuspend
 * stores the result and calls process again with this object.
 */
package app.launcher;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
   public String pendingName;
   public Serializable pendingValue;
   public Object result;
   public int label;
   public FileState pendingState;
   public FileEntry pendingEntry;
   public final FileState owner;

   public SuspendContinuation9(FileState owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the sign bit; the other bits of label are left as
      // they were.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(this);
   }
}
