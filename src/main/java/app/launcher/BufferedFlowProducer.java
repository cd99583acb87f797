/*
 * Continuation frame for SuspendCollector.collect: it stores the value it is resumed with and
 * calls collect again with itself as the continuation, so collect can pick up its saved state.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BufferedFlowProducer extends ContinuationImpl {
    /**
     * Set on each resume before collect is re-entered.
     */
    public Object result;
    public ConfigStore configStore;
    public SuspendCollector collector;
    public int label;
    public NotificationImportance importance;
    public final SuspendCollector owner;

    public BufferedFlowProducer(SuspendCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the frame as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, false, this);
    }
}
