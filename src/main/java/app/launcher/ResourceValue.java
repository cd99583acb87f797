/*
 * Loads a drawable from one fixed resource id as a two-argument suspend lambda: invoke builds a
 * fresh instance bound to the given context and runs its body straight away.
 */
package app.launcher;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A row's suspend icon loader (Context) -> Drawable for an icon resource: PreferenceFactory's default
 * when a row names an icon resource but passes no loader.
 */
public final class ResourceValue extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int iconRes;
    private Object context;

    public ResourceValue(int iconRes, Continuation continuation) {
        super(2, continuation);
        this.iconRes = iconRes;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResourceValue loader = new ResourceValue(this.iconRes, continuation);
        // create carries iconRes over and stores the context. invokeSuspend reads that field, so
        // the body must be reached through invoke or create.
        loader.context = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object context, Object continuation) {
        return ((ResourceValue) create(context, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // ContextCompat.getDrawable does the lookup. The body never suspends, so the drawable is
        // returned directly.
        return ContextCompat.getDrawable((Context) this.context, this.iconRes);
    }
}
