/*
 * Bridges a platform OutcomeReceiver callback to a Kotlin continuation, resuming it with either
 * the result or a failure. The inherited AtomicBoolean records whether an outcome has already
 * arrived, so the first of onResult or onError wins and any later call is ignored.
 */
package app.launcher;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;

// An OutcomeReceiver which resumes the given continuation.
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {

    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false /* initialValue */);
        this.continuation = continuation;
    }

    @Override
    public final void onResult(Object result) {
        // The compare-and-set flips false to true only once, so a continuation is never resumed
        // twice, even with racing threads.
        if (compareAndSet(false /* expectedValue */, true /* newValue */)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (compareAndSet(false /* expectedValue */, true /* newValue */)) {
            // Errors are wrapped in Result.Failure so that resumeWith rethrows them at the
            // suspension point.
            continuation.resumeWith(new kotlin.Result.Failure(error));
        }
    }

    @Override
    public final String toString() {
        // Prints true once a result or error has been delivered.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }

}
