/*
 * Holds the saved state of a suspended Battery.process call. When resumed, it stores the incoming
 * value, sets the sign bit of labelState and calls battery.process again with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends BaseContinuation {
    public ChangeFlag flag;
    public NextSource nextSource;
    public Object pendingValue;
    public int labelState;
    public Object savedItems;
    public Object savedList;
    public final Battery battery;

    public ResumableCall(Battery battery, Continuation continuation) {
        super(continuation);
        this.battery = battery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.battery.process(null, null, this);
    }
}
