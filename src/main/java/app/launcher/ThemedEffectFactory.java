/*
 * Builds a scaled shape drawable as a three-argument suspend function. invoke copies the shape id
 * and scale into a new instance, stores the ActionContext and Context arguments there, and runs
 * its body at once. The body asks the action context's ShapeChooser for the shape matching shapeId
 * and wraps that shape's graphic in a DrawableAlpha.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ThemedEffectFactory extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int shapeId;
    public final float scale;
    public Context context;
    public ActionContext component;

    public ThemedEffectFactory(int i, float f, Continuation continuation) {
        super(3, continuation);
        this.shapeId = i;
        this.scale = f;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ActionContext actionContext = (ActionContext) obj;
        Context context = (Context) obj2;
        // A new instance per call keeps each call's context and component apart from those of
        // other calls.
        ThemedEffectFactory thematicEffectFactory = new ThemedEffectFactory(this.shapeId, this.scale, (Continuation) obj3);
        thematicEffectFactory.context = context;
        thematicEffectFactory.component = actionContext;
        return thematicEffectFactory.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultUtils.checkResult(obj);
        ActionContext actionContext = this.component;
        Context context = this.context;
        ShapeChooser shapeChooser = (ShapeChooser) actionContext.shapeChooser.getValue();
        ChosenShape shape = shapeChooser.chooseShape(context, this.shapeId);
        ShapeGraphic graphics = new ShapeGraphic(shape.shapeType);
        float f = this.scale;
        // The scale is divided by 1.4 first; a scale of 1.4 gives 1.0 and 0.7 gives 0.5.
        return new DrawableAlpha(graphics, f / 1.4f);
    }
}
