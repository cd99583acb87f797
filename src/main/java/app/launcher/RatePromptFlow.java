/*
 * Coroutine body that launches the Play in-app review flow on an activity, using review info from
 * a completed task, then saves the request time to preferences and logs an analytics event. invoke
 * builds a fresh instance through create, which stores the activity argument, and then runs
 * invokeSuspend once with Unit. invokeSuspend has no suspension point, so all the work finishes
 * within that call.
 */
package app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class RatePromptFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object activity;
    public final Login state;
    public final Task taskState;

    public RatePromptFlow(Login login, Task taskState, Continuation continuation) {
        super(2, continuation);
        this.state = login;
        this.taskState = taskState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BaseActivity2 baseActivity = (BaseActivity2) obj;
        RatePromptFlow ratePromptFlow = (RatePromptFlow) create(baseActivity, (Continuation<?>) obj2);
        Unit unit = Unit.INSTANCE;
        ratePromptFlow.invokeSuspend(unit);
        return unit;
    }

    @Override // app.launcher.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Activity activity = (BaseActivity2) this.activity;
        Login login = this.state;
        ReviewManager promptConfig = (ReviewManager) login.promptConfigLazy.getValue();
        // getResult throws if the task is incomplete or failed, so the caller must pass a
        // successful task whose result is a ReviewInfo.
        Object result = this.taskState.getResult();
        // Throws NullPointerException here if the lazily created review manager is null.
        promptConfig.getClass();
        ReviewInfo confirmationResult = (ReviewInfo) result;
        promptConfig.launchReviewFlow(activity, confirmationResult);
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = login.preferences.edit();
        // The time is saved right after the flow is requested; the Task returned by
        // launchReviewFlow is not awaited.
        edit.putLong("dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE", currentTimeMillis);
        edit.apply();
        AnalyticsLogger.logEvent(login.analyticsContext, "rate_prompt_requested");
        return Unit.INSTANCE;
    }

    @Override // app.launcher.SuspendLambda
    public final Continuation create(Object obj, Continuation<?> continuation) {
        RatePromptFlow ratePromptFlow = new RatePromptFlow(this.state, this.taskState, continuation);
        ratePromptFlow.activity = obj;
        return ratePromptFlow;
    }
}
