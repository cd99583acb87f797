/*
 * Runs a one-step coroutine that asks for READ_CALENDAR through the presenter's permission
 * requester and then finishes with Unit. invoke makes a fresh copy through create and starts its
 * invokeSuspend, and label records whether the request has already been made, so a resume after
 * suspending finishes instead of asking again.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The "grant permission" button of the calendar appointments notice (ActionLambda 7): asks for
 * READ_CALENDAR through the started activity; the provider's onPermissionResult then registers
 * its observer and refreshes.
 */
public final class NoticeCardPresenterTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final CalendarAppointmentsProvider presenter;
    /**
     * 0 before the request is made, 1 once it has been made; invokeSuspend throws for any other
     * value.
     */
    private int label;

    public NoticeCardPresenterTask(CalendarAppointmentsProvider presenter, Continuation continuation) {
        // The 2 is the lambda's arity, matching the two arguments of Function2.invoke.
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets its own instance with label 0, so a reused task never resumes a state
        // machine that has already run.
        return new NoticeCardPresenterTask(presenter, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NoticeCardPresenterTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call so that, if the request suspends, the resume lands in the label
            // 1 branch instead of requesting again.
            label = 1;
            Object r = ((PermissionRequester) presenter.permissions).requestPermission("android.permission.READ_CALENDAR", this);
            // A suspended request is passed up unchanged so the caller suspends too; any direct
            // result falls through to Unit.
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        } else if (label == 1) {
            // On resume, a failed result is rethrown here; a successful one ends the coroutine
            // with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
