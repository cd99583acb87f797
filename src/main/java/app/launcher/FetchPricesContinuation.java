package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The job Notes.clear launches while no Play store country is saved
 * (dralalio.launcher.key.GOOGLE_PLAY_COUNTRY, which reportValue prices its events by). The store
 * query it ran is not in the tree; Play Billing here is the stand-in, which reports no store
 * country, so the job stores nothing and the events stay plain (GUESS: its plainest behaviour).
 */
public final class FetchPricesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Notes notes;

    public FetchPricesContinuation(Notes notes, Continuation continuation) {
        super(2, continuation);
        this.notes = notes;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchPricesContinuation(notes, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchPricesContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
