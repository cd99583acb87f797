package app.launcher;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One of AppBootstrap's parallel start-up loads: opens the app's shared preferences off the main
 * thread, so the first read of them does not block start-up.
 */
public final class ContextDataSource extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ContextDataSource(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ContextDataSource) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The default preferences file, named as PreferenceManager names it.
        return this.context.getSharedPreferences(this.context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextDataSource(this.context, continuation);
    }
}
