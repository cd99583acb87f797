package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Suspend lambda of arity two (scope plus continuation); each call to invoke builds a fresh
 * instance through create, so no state is shared between runs.
 */
public final class ProfileCollector extends SuspendLambda implements SuspendFunction {
    public final PermissionRequester component;
    public final ExecutionContext context;

    public ProfileCollector(PermissionRequester component, ExecutionContext context, Continuation completion) {
        super(2, completion);
        this.component = component;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o1, Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) o1;
        return ((ProfileCollector) create((Continuation) obj, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // A failed resume value is rethrown here before any launch happens.
        ResultUtils.throwOnFailure(o);
        IconSizeManager iconSizeManager = (IconSizeManager) this.component.iconSizeManager;
        return KoinHolder.launch(iconSizeManager.getCache(), this.context, null, false, 6);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ProfileCollector(this.component, this.context, completion);
    }
}
