package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The choice of the home button's icon sheet (DialogAction 1, kind 1): run with the sheet and the
 * chosen state, it stores FAB_ICON_TYPE (2 = the launcher's own icon, 1 = the app's icon, the
 * default). Other kinds are not built anywhere.
 */
public final class NiagaraAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final AppOptionsBuilder builder;
    public final int kind;
    private boolean chosen;

    public NiagaraAction(AppOptionsBuilder builder, Continuation continuation, int kind) {
        super(3, continuation);
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object chosen, Object completion) {
        NiagaraAction action = new NiagaraAction(builder, (Continuation) completion, kind);
        action.chosen = (Boolean) chosen;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind != 1) {
            throw new IllegalStateException("Unknown action " + kind);
        }
        builder.prefs.edit().putInt("dralalio.launcher.key.FAB_ICON_TYPE", chosen ? 2 : 1).apply();
        return Unit.INSTANCE;
    }
}
