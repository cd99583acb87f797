/*
 * Holds the suspended state of IconStyler.drawIcon across suspension points, including a Mutex, an
 * index and a ValueTransform. On resumption, invokeSuspend stores the incoming value and calls
 * drawIcon again with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of IconStyler.drawIcon
public final class DrawIconContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    public int position;
    public IconSeed callback;
    public Mutex mutex;
    public int index;
    public Object result;
    public ValueTransform owner;

    public final IconStyler dispatcher;

    public DrawIconContinuation(IconStyler dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // OR-ing in the sign bit flags the resumption and leaves the low bits of state, which hold
        // the step reached, unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.dispatcher.drawIcon(0, null, 0, null, DrawIconContinuation.this);
    }
}
