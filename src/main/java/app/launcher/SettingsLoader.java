package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Suspend block that returns the owner's loaded settings.
 */
public final class SettingsLoader extends SuspendLambda implements SuspendFunction {
    public final SettingsHolder owner;

    public SettingsLoader(SettingsHolder owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance per call keeps continuation state separate between concurrent launches.
        return ((SettingsLoader) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Fails fast if resumed with a failure result.
        ResultUtils.throwOnFailure(result);
        return this.owner.loader.load();
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SettingsLoader(this.owner, continuation);
    }
}
