/*
 * A two-argument suspend lambda that, when invoked with an action context, sets onboarding flags
 * on the notification service's color palette and completes without suspending. invoke builds a
 * fresh instance through create and runs its body directly.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SuspendFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationService service;

    public SuspendFlagContinuation(NotificationService notificationService, Continuation continuation) {
        super(2, continuation);
        this.service = notificationService;
    }

    @Override
    public final Object invoke(Object context, Object continuation) {
        ActionContext actionContext = (ActionContext) context;
        ((SuspendFlagContinuation) create(actionContext, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resumed value before any flag is set.
        ResultUtils.throwOnFailure(obj);
        ((OnboardingCards) this.service.colorPalette).setOnboardingFlags(true, 32768L);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendFlagContinuation(this.service, continuation);
    }
}
