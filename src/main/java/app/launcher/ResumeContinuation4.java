/*
 * Saves the state of OptionsPrefs.run across suspensions, keeping the flow collector, scope and
 * label it needs. invokeSuspend stores the resumed result and calls run again with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResumeContinuation4 extends ContinuationImpl {

    public final OptionsPrefs owner;
    public Object result;
    public int label;
    public FlowCollector flow;
    public OptionsPrefs scope;

    public ResumeContinuation4(OptionsPrefs owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        // Passing this object lets run restore its saved fields and continue at the recorded
        // label.
        return this.owner.run(this);
    }
}
