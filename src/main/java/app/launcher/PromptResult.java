/*
 * A coroutine block for the calendar sheet's refresh. Each invoke builds a fresh copy through
 * create and runs its body at once, with no suspension point.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The refresh job of the at-a-glance calendar sheet (CalendarTileSource.launchRefresh): clears the
 * pending-refresh mark and rebuilds the tiles for the current time.
 */
public final class PromptResult extends SuspendBlock implements Function2<Object, Object, Object> {
    private final CalendarTileSource source;

    public PromptResult(CalendarTileSource source, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) call that Function2 receives.
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PromptResult(source, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PromptResult) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the block was resumed with a failed result, so nothing is cleared or rebuilt
        // then.
        ResultKt.throwOnFailure(result);
        // Cleared before rebuildItems runs, so the mark is already down during the rebuild.
        source.pendingRefresh = false;
        source.rebuildItems();
        return Unit.INSTANCE;
    }
}
