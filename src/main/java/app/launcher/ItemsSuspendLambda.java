/*
 * Coroutine body that turns a list of items into a prepared SinkState and publishes both together
 * as one ItemsUpdate on the sink's stateFlow. invoke builds a fresh copy through create and runs
 * it at once with Unit.
 */
package app.launcher;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ItemsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemSink sink;
    public final List items;

    public ItemsSuspendLambda(ItemSink itemSink, List list, Continuation continuation) {
        super(2, continuation);
        this.sink = itemSink;
        this.items = list;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checks the resume value for a failure before any sink state changes.
        ResultUtils.requireNoFailure(obj);
        List list = this.items;
        SinkState itemSink = this.sink.prepare(list);
        ItemSink itemSink2 = this.sink;
        // pending is assigned before the update is published to stateFlow.
        itemSink2.pending = itemSink;
        itemSink2.stateFlow.set(new ItemsUpdate(list, itemSink));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemsSuspendLambda(this.sink, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemsSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
