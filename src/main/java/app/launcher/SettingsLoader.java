/*
 * Coroutine body that loads settings through the owner's loader and returns the loaded value.
 * invoke makes a new instance bound to the given continuation through create, then runs
 * invokeSuspend with Unit. invokeSuspend rethrows any failure carried by the incoming result
 * before it calls load.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SettingsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsHolder owner;

    public SettingsLoader(SettingsHolder owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingsLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return this.owner.loader.load();
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the owner is carried over, so each run starts from a fresh instance.
        return new SettingsLoader(this.owner, continuation);
    }
}
