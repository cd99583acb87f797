/*
 * Coroutine body that acts on an activity: a settings activity is finished, and any other activity
 * has isBackHandled called unless finishOnly is set. create binds the activity as the target of a
 * fresh copy carrying the same flag, and invoke runs that copy to completion at once.
 */
package app.launcher;

import dralalio.launcher.settings.SettingsActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class FinishActivityAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object target;
    public final boolean finishOnly;

    public FinishActivityAction(boolean z, Continuation continuation) {
        super(2, continuation);
        this.finishOnly = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FinishActivityAction finishActivityAction = new FinishActivityAction(this.finishOnly, continuation);
        finishActivityAction.target = obj;
        return finishActivityAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a BaseActivity2, or the cast fails.
        FinishActivityAction finishActivityAction = (FinishActivityAction) create((BaseActivity2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        finishActivityAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultUtils.throwOnFailure(obj);
        BaseActivity2 baseActivity2 = (BaseActivity2) this.target;
        if (baseActivity2 instanceof SettingsActivity) {
            baseActivity2.finish();
        } else if (!this.finishOnly) {
            baseActivity2.isBackHandled();
        }
        return Unit.INSTANCE;
    }
}
