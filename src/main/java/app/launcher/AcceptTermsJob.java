package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * FirstStartDialog's accept step in daylight mode (launched in the dialog's scope instead of
 * starting the StartupTask): the dialog closes. GUESS: what else the daylight path did is not in
 * the sources.
 */
public final class AcceptTermsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirstStartDialog dialog;

    public AcceptTermsJob(FirstStartDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AcceptTermsJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        this.dialog.destroy();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AcceptTermsJob(this.dialog, continuation);
    }
}
