package app.launcher;

import android.graphics.drawable.GradientDrawable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Icon loader of a colour row in the debug "Theme Colors" sheet (DialogActionContinuation2
 * addColorItem): the sheet runs it with its Context (SheetRenderer.loadIcon) and shows the
 * result, a round swatch of the row's colour.
 */
public final class ValueAnimatorHolder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int color;

    public ValueAnimatorHolder(int color, Continuation continuation) {
        super(2, continuation);
        this.color = color;
    }

    @Override
    public final Object invoke(Object context, Object continuation) {
        return ((ValueAnimatorHolder) create(context, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(this.color);
        return swatch;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValueAnimatorHolder(this.color, continuation);
    }
}
