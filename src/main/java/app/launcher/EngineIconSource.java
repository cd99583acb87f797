/*
 * A suspend lambda that loads one drawable resource for a Context. invoke makes a fresh copy bound
 * to the context through create, then runs invokeSuspend on it. invokeSuspend never suspends, so
 * the icon or null comes back directly.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A suggestion engine row's suspend icon loader (Context) -> Drawable (SearchSettingsBuilder): the
 * engine's icon, tinted with its colour unless that is 0.
 */
public final class EngineIconSource extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int iconRes;
    public final int tint;
    /**
     * Set only on the copy that create makes; the instance built directly keeps it null.
     */
    private Object context;

    public EngineIconSource(int iconRes, int tint, Continuation continuation) {
        super(2, continuation);
        this.iconRes = iconRes;
        this.tint = tint;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps this one reusable across contexts.
        EngineIconSource loader = new EngineIconSource(iconRes, tint, continuation);
        loader.context = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object context, Object continuation) {
        return ((EngineIconSource) create(context, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Drawable icon = ContextCompat.getDrawable((Context) context, iconRes);
        // A tint of 0 means no tint, so the icon keeps its own colours. The null check covers
        // getDrawable's nullable result.
        if (icon != null && tint != 0) {
            // mutate gives this drawable its own state, so the tint does not reach other drawables
            // loaded from the same resource.
            icon = icon.mutate();
            icon.setTint(tint);
        }
        return icon;
    }
}
