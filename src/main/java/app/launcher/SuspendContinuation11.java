/*
 * Keeps the resume state for FileState.process as a coroutine continuation; it records the result,
 * then calls process again with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation11 extends ContinuationBase {

   public int label;
   public Object result;
   public final FileState fileState;
   public FileState owner;

   public SuspendContinuation11(FileState fileState2, Continuation continuation2) {
      super(continuation2);
      this.fileState = fileState2;
   }

   @Override 
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the top bit of label is the Kotlin state-machine marker for a resumed call.
      this.label |= Integer.MIN_VALUE;
      return this.fileState.process(this);
   }
}
