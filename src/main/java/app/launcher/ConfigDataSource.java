/*
 * Runs as a two-argument suspend lambda whose body builds a RemoteConfig from the captured Json,
 * finishing at once without suspending.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

/**
 * One of AppBootstrap's parallel start-up loads: builds the remote settings, which decode their
 * structured values with the app's Json instance.
 */
public final class ConfigDataSource extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Json json;

    public ConfigDataSource(Json json, Continuation continuation) {
        super(2, continuation);
        this.json = json;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call copies this lambda onto the given continuation through create, then runs the
        // copy's body at once with Unit as its input.
        return ((ConfigDataSource) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the error if the result it resumes with is a failure.
        ResultKt.throwOnFailure(obj);
        return new RemoteConfig(this.json);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigDataSource(this.json, continuation);
    }
}
