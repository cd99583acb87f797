/*
 * Adapts a click on a view into a three-argument suspend lambda that forwards the clicked view to
 * the screen option's click handler. Each invoke builds a new instance with the same class id,
 * stores the second argument as the view and runs the body at once, without suspending. The result
 * of the continuation is checked before the handler is called.
 */
package app.launcher;

import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ViewClickHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the switch branch in both methods; any value other than 0 or 1 falls into the
     * default branch.
     */
    public final int classId;
    public View view;
    public final ProScreenOption screenOption;

    public ViewClickHandler(ProScreenOption screenOption, Continuation continuation, int classId) {
        super(3, continuation);
        this.classId = classId;
        this.screenOption = screenOption;
    }

    @Override // app.launcher.ActionFunction
    public final Object invoke(Object receiver, Object target, Object completion) {
        int i = this.classId;
        Continuation continuation = (Continuation) completion;
        switch (i) {
            case 0: {
                ViewClickHandler handler = new ViewClickHandler(this.screenOption, continuation, 0);
                handler.view = (View) target;
                // The body runs synchronously with Unit as its result, so Unit is returned to the
                // caller instead of a suspension marker.
                handler.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ViewClickHandler handler = new ViewClickHandler(this.screenOption, continuation, 1);
                handler.view = (View) target;
                handler.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ViewClickHandler handler = new ViewClickHandler(this.screenOption, continuation, 2);
                handler.view = (View) target;
                handler.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override // app.launcher.SuspendLambda
    public final Object invokeSuspend(Object result) {
        int i = this.classId;
        switch (i) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                View clicked = this.view;
                this.screenOption.clickHandler.transform(clicked);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                View clicked = this.view;
                this.screenOption.clickHandler.transform(clicked);
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                View clicked = this.view;
                this.screenOption.clickHandler.transform(clicked);
                return Unit.INSTANCE;
            }
        }
    }
}
