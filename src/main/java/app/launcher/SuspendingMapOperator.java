/*
 * Flow operator that forwards an upstream flow to collectors while applying its own coroutine
 * context and buffer settings. When capacity is -3, collect first tries two shortcuts: if
 * combining the collector's context with the operator's context changes nothing, upstream is
 * collected directly; if only the NotificationSender.KEY element matches, collection runs in the
 * new context without dispatching. Otherwise the base class handles collection. Each path returns
 * COROUTINE_SUSPENDED when the call suspends, and Unit otherwise.
 */
package app.launcher;

import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingMapOperator extends FlowOperatorBase 
{
    public final Flow upstream;

    public SuspendingMapOperator(Flow dataFlow, CoroutineContext coroutineContext2, int i, int i2) {
        super(coroutineContext2, i, i2);
        upstream = dataFlow;
    }

    @Override
    public final FlowOperatorBase create(CoroutineContext z, int i, int i2) {
        // Builds a copy that keeps the same upstream but uses the given context and settings.
        return new SuspendingMapOperator(upstream, z, i, i2);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        if (capacity == -3) {
            CoroutineContext collectContext = continuation.getContext();
            CoroutineContext flowContext = context;

            CoroutineContext newContext;
            // The fold over the operator's context with DialogLayoutStyle.INSTANCE decides whether
            // a plain plus is enough or NetworkClient.mergeContexts must combine the two.
            if (!(Boolean) flowContext.fold(Boolean.FALSE, DialogLayoutStyle.INSTANCE)) {
                newContext = collectContext.plus(flowContext);
            } else {
                newContext = NetworkClient.mergeContexts(collectContext, flowContext, false);
            }
            // Equal contexts mean no switch is needed, so the operator adds nothing and upstream
            // goes straight to the collector.
            if (Objects.equals(newContext, collectContext)) {
                // Context is unchanged: collect the upstream directly
                Object suspendingLambdaResult = upstream.collect(collector, continuation);
                return suspendingLambdaResult == CoroutineSingletons.COROUTINE_SUSPENDED ? suspendingLambdaResult : Unit.INSTANCE;
            }

            if (Objects.equals(newContext.get(NotificationSender.KEY), collectContext.get(NotificationSender.KEY))) {
                // Same interceptor: switch the context without dispatching
                collector = (collector instanceof SuspendInvoker ? collector : new UndispatchedCollector(collector, continuation.getContext()));
                // The count from folding the new context with ServiceFactory3.COUNT_ALL is passed
                // along with the block that collects upstream.
                Object collect = CoroutineHelpers.withContextUndispatched(newContext, collector, newContext.fold(0, ServiceFactory3.COUNT_ALL), new CollectUpstreamBlock(this, null), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
        }
        // Reached when capacity is not -3 or neither shortcut applies.
        Object result = super.collect(collector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object collectTo(JobHandle scope, Continuation continuation) {
        // Each upstream value goes into a SuspendInvoker bound to the given scope.
        Object collect = upstream.collect(new SuspendInvoker(scope), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        // Renders as the upstream, an arrow, then the base description.
        return upstream + " -> " + super.toString();
    }
}
