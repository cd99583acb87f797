/*
 * A continuation frame that keeps iteration state for ResultCollectorHost.collect across
 * suspensions and gives collect this same frame when it resumes.
 */
package app.launcher;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultCollector extends ContinuationImpl {
    public Object result;
    public Iterator iterator;
    public ResultCollectorHost pendingHost;
    public int label;
    public CollectedItem currentItem;
    public final ResultCollectorHost outer;

    public SuspendResultCollector(ResultCollectorHost resultCollectorHost, Continuation continuation) {
        super(continuation);
        this.outer = resultCollectorHost;
    }

    @Override // app.launcher.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, leaving its lower bits as they were, then hands this frame
        // back to collect with the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(this);
    }
}
