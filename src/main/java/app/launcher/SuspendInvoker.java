/*
 * Flow collector that forwards each emitted value to a suspend block.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendInvoker implements FlowCollector {
   public final SuspendBlock delegate;

   public SuspendInvoker(SuspendBlock delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // The delegate takes the continuation first and the value second.
      Object outcome = this.delegate.invoke(continuation, value);
      // The suspension marker is passed through so the collector suspends; any other outcome is
      // reported as Unit.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
