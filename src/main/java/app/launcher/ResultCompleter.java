/*
 * Completion handler that, on error, settles the listener node of its EventSource2 and then
 * resumes that source with the wrapped cause. The source is cleaned up once it is no longer
 * active.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;

public final class ResultCompleter extends CompletionHandler {
   public final EventSource2 completion;

   public ResultCompleter(EventSource2 cont) {
      this.completion = cont;
   }

   @Override
   public final void onError(Throwable th) {
      Waiter waiter = this.waiter;
      if (waiter == null) {
         waiter = null;
      }

      EventSource2 eventSource = this.completion;
      Throwable exceptionCause = eventSource.wrapException(waiter);
      boolean isActive = eventSource.isActive();
      if (isActive) {
         ListenerNode listenerNode = (ListenerNode)eventSource.node;
         // Loops until the node state settles. A CANCELLED marker is replaced by the cause and the
         // method returns without resuming. An existing Throwable also returns at once. Any other
         // state is cleared to null before resuming.
         casLoop:
         while (true) {
            AtomicReferenceFieldUpdater updater = ListenerNode.UPDATER;
            Object o = updater.get(listenerNode);
            CancelHandler cancelled = UUIDGenerator.CANCELLED;
            if (ReferenceUtil.same(o, cancelled)) {
               do {
                  if (updater.compareAndSet(listenerNode, cancelled, exceptionCause)) {
                     return;
                  }
               } while (updater.get(listenerNode) == cancelled);
               continue;
            }

            if (o instanceof Throwable) {
               return;
            }

            do {
               if (updater.compareAndSet(listenerNode, o, null)) {
                  break casLoop;
               }
            } while (updater.get(listenerNode) == o);
         }
      }

      eventSource.resumeWith(exceptionCause);
      // Activity is read again after resuming; cleanup runs only when the source is no longer
      // active.
      isActive = eventSource.isActive();
      if (!isActive) {
         eventSource.cleanup();
      }
   }

   @Override
   public final Object onResult(Object obj) {
      onError((Throwable)obj);
      return Unit.INSTANCE;
   }
}
