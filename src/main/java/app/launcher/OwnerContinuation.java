/*
 * Wraps a single read of the current icon pack from an owner's cardStyles as a two-argument
 * coroutine body; each invoke builds a fresh instance for the same owner and runs it at once.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class OwnerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationService owner;

    public OwnerContinuation(NotificationService owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried in by obj before reading; the body never suspends, so this
        // is its only resumption.
        ResultUtils.throwOnFailure(obj);
        // The cast throws ClassCastException if cardStyles holds something other than an
        // IconPackRepository.
        return ((IconPackRepository) owner.cardStyles).getCurrentIconPack();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OwnerContinuation) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(
            Object instance,
            Continuation completion) {
        // The scope argument is ignored; only owner and completion carry over.
        return new OwnerContinuation(owner, completion);
    }
}
