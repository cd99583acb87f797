/*
 * Resumption state for Processor.process: invokeSuspend stores the resumed value in input, sets
 * the sign bit of bitFlags and calls process again with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResumeCoroutine extends BaseContinuation {
   public final Processor processor;
   public Object input;
   public Object buffer;
   public int bitFlags;
   public Object result;

   public ResumeCoroutine(Processor processor, Continuation continuation) {
      super(continuation);
      this.processor = processor;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.input = obj;
      this.bitFlags |= Integer.MIN_VALUE;
      return this.processor.process(this);
   }
}
