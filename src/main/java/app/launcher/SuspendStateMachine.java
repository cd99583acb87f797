/*
 * Kotlin continuation holding the suspended state of OfferProvider.getPriceIncreaseOffer; each
 * resume stores the result, flags the state and calls that method again with this object.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object lastResult;
    public long resumeToken;
    public OfferProvider owner;
    public int state;
    public UpcomingSkus savedState;
    public final OfferProvider scope;

    public SuspendStateMachine(final OfferProvider scope, final Continuation completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // The value or failure handed in by the resumer, kept for the re-entered method.
        lastResult = o;
        // high bit marks that the call is being resumed
        state |= Integer.MIN_VALUE;
        return scope.getPriceIncreaseOffer(0L, this);
    }
}
