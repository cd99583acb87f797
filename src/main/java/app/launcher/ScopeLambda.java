/*
 * Suspend lambda that returns the install source information looked up through the presenter
 * context's package manager. invoke makes a fresh copy through create and starts it with Unit.
 * invokeSuspend checks the incoming result and returns the lookup's value directly, without
 * suspending.
 */
package app.launcher;

import android.content.pm.PackageManager;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ScopeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DebugInfoPresenter viewModel;

    public ScopeLambda(DebugInfoPresenter debugInfoPresenter, Continuation continuation) {
        // Arity 2 covers the scope and the continuation.
        super(2, continuation);
        this.viewModel = debugInfoPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScopeLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ScopeLambda) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws if the resume value carries a failure, before any lookup runs.
        ResultUtils.throwOnFailure(result);
        PackageManager packageManager = this.viewModel.context.getPackageManager();
        return PlatformApiCompat.getInstallSourceInfo(packageManager);
    }
}
