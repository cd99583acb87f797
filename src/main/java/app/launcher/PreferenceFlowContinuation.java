/*
 * Coroutine body that loads an icon for a colour pair. invoke makes a fresh copy bound to the
 * caller's continuation and runs it at once, and invokeSuspend asks the repository's icon cache
 * for an icon keyed on the foreground colour. Every copy shares the same repository and colours.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class PreferenceFlowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherRepository repository;
    public final FgBgColors colors;

    public PreferenceFlowContinuation(LauncherRepository repository, FgBgColors colors, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        CoroutineScope scope = (CoroutineScope)param1;
        return ((PreferenceFlowContinuation)this.create(scope, (Continuation)param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume result is rethrown before any work starts.
        ResultUtils.throwOnFailure(object);
        IconRequest request = new IconRequest(this.colors.foregroundColor);
        // Whatever the icon cache returns becomes the coroutine's result unchanged.
        return ((IconCache)((IconSizeManager)this.repository.iconSizeManager).getCache()).loadIcon(request, null, false);
    }

    @Override
    public final Continuation create(Object arg, Continuation completion) {
        return (Continuation)(new PreferenceFlowContinuation(this.repository, this.colors, completion));
    }
}
