/*
 * Continuation that, on resume, stores the result and calls owner.findMessagingApp again, passing
 * null and itself as the continuation.
 */
package app.launcher;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

/**
 * Continuation holding the resumed value for a call back into owner.findMessagingApp.
 */
public final class DeferredValue extends ContinuationBase {
    public final TypedFactory owner;
    public Object value;
    public int state;
    public ArrayList pending;

    public DeferredValue(TypedFactory owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // ORing in the sign bit keeps the lower bits of state, so state 2 becomes
        // Integer.MIN_VALUE + 2.
        this.state |= Integer.MIN_VALUE;
        return owner.findMessagingApp(null, this);
    }
}
