/*
 * Coroutine body that, when run, takes the icon size manager from a PermissionRequester and passes
 * its cache with the stored ExecutionContext to KoinHolder.launch, returning whatever that call
 * returns.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ProfileCollector extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Each call builds a fresh instance through create, so each invocation runs on its own
        // object carrying the same component and context.
        return ((ProfileCollector) create(coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultUtils.throwOnFailure(o);
        IconSizeManager iconSizeManager = (IconSizeManager) this.component.iconSizeManager;
        // Casts the component's iconSizeManager field to IconSizeManager; any other type there
        // throws ClassCastException.
        return KoinHolder.launch(iconSizeManager.getCache(), this.context, null, false, 6);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProfileCollector(this.component, this.context, completion);
    }
}
