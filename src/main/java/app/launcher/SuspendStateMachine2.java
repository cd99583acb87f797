/*
 * Continuation frame that resumes LazyFactory.yieldCursor with a null argument; the suspension
 * marker is passed straight up so the caller suspends too, and any other value is wrapped in an
 * InviteResult.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public CursorSource input;
    public int label;
    public Object result;

    public SuspendStateMachine2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object yieldCursor = LazyFactory.yieldCursor(null, this);
        if (yieldCursor == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return yieldCursor;
        }
        return new InviteResult(yieldCursor);
    }
}
