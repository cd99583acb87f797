/*
 * Resumes a suspended queryLastTimeUsed call on a UsageBreaker: it stores the delivered result,
 * re-enters the query with itself as the continuation, and boxes any finished outcome through
 * InviteResult.
 */
package app.launcher;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ranges.LongRange;

public final class WrappedContinuation extends BaseContinuation {
    public final UsageBreaker usageStatsSource;
    public int label;
    public LongRange originalTimes;
    public Object result;

    public WrappedContinuation(UsageBreaker source, Continuation continuation) {
        super(continuation);
        this.usageStatsSource = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object serializable = this.usageStatsSource.queryLastTimeUsed(null, this);
        // If the query suspends again, the suspension marker is passed up unchanged rather than
        // being boxed.
        if (serializable == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return serializable;
        }
        return InviteResult.box(serializable);
    }
}
