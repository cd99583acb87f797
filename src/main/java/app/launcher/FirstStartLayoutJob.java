package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched in FirstStartDialog's scope at its first layout: starts its animation. GUESS: the
 * job's body is not in the sources; the animation view is the one thing waiting for the layout.
 */
public final class FirstStartLayoutJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirstStartDialog dialog;

    public FirstStartLayoutJob(FirstStartDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FirstStartLayoutJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        this.dialog.lottieView.playAnimation();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FirstStartLayoutJob(this.dialog, continuation);
    }
}
