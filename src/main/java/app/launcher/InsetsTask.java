package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A sheet row's task run in the activity's lifecycle scope (ActionLambda 25), so it outlives the
 * sheet it was tapped in and ends with the activity: it closes that sheet.
 */
public final class InsetsTask implements Function2<Object, Object, Object> {
    public final ActionContext sheet;

    public InsetsTask(ActionContext sheet, Continuation continuation) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
