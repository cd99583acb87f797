/*
 * Runs a coroutine body that looks up an app in the owner's repository by the stored target. The
 * create method builds a copy tied to a new continuation, invoke creates and starts that copy, and
 * invokeSuspend performs the lookup.
 */
package app.launcher;

import dralalio.launcher.usage.survey.AppUseSurveyManager;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SurveyLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppUseSurveyManager owner;
    public final AppDetailsTarget key;

    public SurveyLoader(AppUseSurveyManager owner, AppDetailsTarget appDetailsTarget, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.key = appDetailsTarget;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs a fresh copy from create, bound to the given continuation, starting it
        // with Unit.
        return ((SurveyLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, so the lookup never runs.
        ResultUtils.throwOnFailure(result);
        return this.owner.getAppRepository().findApp(this.key);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same owner and key.
        return new SurveyLoader(this.owner, this.key, continuation);
    }
}
