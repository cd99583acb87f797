/*
 * Holds the suspended locals of LauncherOwner.awaitIdle: resuming stores the result, sets the
 * label's top bit and calls awaitIdle again with this same object to continue.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends ContinuationBase {
   
   public Object result;
   
   public int label;
   
   public LauncherOwner source;
   
   public FileEvent repository;
   
   public final LauncherOwner owner;
   
   public ContinuationState2(LauncherOwner owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }
   
   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= 0x80000000;
      return LauncherOwner.awaitIdle(this.owner, this);
   }
}
