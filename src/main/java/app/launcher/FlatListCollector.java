/*
 * Coroutine body that clears the sort cache of the holder's DockItemStore, then reads all its
 * items and returns them flattened into one collection.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class FlatListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionHolder holder;

    public FlatListCollector(ActionHolder actionHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = actionHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call builds a fresh collector for the given continuation and runs it immediately
        // with Unit.
        return ((FlatListCollector) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlatListCollector(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before the store is touched.
        ResultUtils.throwOnFailure(obj);
        ActionHolder actionHolder = this.holder;
        ((DockItemStore) actionHolder.store).invalidateSortCache();
        // getAllItems must return an Iterable or the cast fails; it is read only after the sort
        // cache was invalidated.
        return CollectionUtils.flatten((Iterable) ((DockItemStore) actionHolder.store).getAllItems());
    }
}
