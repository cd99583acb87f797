/*
 * Couples a coroutine job with a channel-like FlowCollector: sends, receives and state queries are
 * forwarded unchanged to the wrapped channel, while the job's own lifecycle drives that channel.
 * Normal completion closes the channel with no cause, cancellation cancels it with the cancel
 * cause, and a failure closes it with the failure. The context's exception handler sees a failure
 * only when the channel's close returns false and nothing else handled it.
 */
package app.launcher;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.JobCancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.sequences.Sequence;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingJob extends ErrorHandlerBase implements JobHandle, FlowCollector {

    public final FlowCollector channel;

    public DelegatingJob(CoroutineContext coroutineContext, FlowOwner channel) {
        super(coroutineContext, true);
        this.channel = channel;
    }

    @Override
    public final Object send(Continuation continuation, Object element) {
        return this.channel.send(continuation, element);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Repeat requests return early once the job reports itself cancelled.
        if (isCancelled()) {
            return;
        }
        // A null cause is replaced by a JobCancellationException built from cancellationMessage()
        // with this job attached, so cancelInternal always gets a non-null cause.
        cancelInternal(cancellationException == null ? new JobCancellationException(cancellationMessage(), null, this) : cancellationException);
    }

    @Override
    public final void onCompleted(Object obj) {
        Unit unit = (Unit) obj;
        this.channel.close(null);
    }

    @Override
    public final Object trySend(Object obj) {
        return this.channel.trySend(obj);
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The wrapped channel is cancelled first, then the completion step runs with the same
        // cause.
        this.channel.cancel(cause);
        onCancelCompleted(cause);
    }

    @Override
    public final Sequence iterator() {
        return this.channel.iterator();
    }

    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        // Both conditions short-circuit: if close accepts the cause or the failure was already
        // handled, nothing is reported.
        if (this.channel.close(cause) || handled) {
            return;
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(context, cause);
    }

    @Override
    public final CoroutineScheduler getScheduler() {
        return this.channel.getScheduler();
    }

    @Override
    public final Object receive(Continuation continuation) {
        return this.channel.receive(continuation);
    }

    @Override
    public final Object receiveResult(Continuation continuation) {
        return this.channel.receiveResult(continuation);
    }

    @Override
    public final boolean close(Throwable cause) {
        return this.channel.close(cause);
    }

    @Override
    public final void attachChild(ChildHandle2 child) {
        this.channel.attachChild(child);
    }

    @Override
    public final Object tryReceive() {
        return this.channel.tryReceive();
    }

    @Override
    public final boolean isClosedForSend() {
        return this.channel.isClosedForSend();
    }
}
