package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The suspend call that CoroutineContinuation is the frame of: it hands its value on to the
 * caller. A fresh call never suspends and returns the value; a frame that was resumed (the sign
 * bit of its label set) returns the result it was resumed with, or throws its failure.
 */
public final class SuspendCalls {
    private SuspendCalls() {
    }

    public static Object continueWith(Object value, Continuation continuation) {
        if (continuation instanceof CoroutineContinuation) {
            CoroutineContinuation frame = (CoroutineContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            }
        }
        return value;
    }
}
