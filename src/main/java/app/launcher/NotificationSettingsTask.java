/*
 * A three-argument suspend lambda whose stateIndex chooses the action for one choice in the
 * notification dialog. invoke builds a fresh instance bound to the caller's continuation and runs
 * invokeSuspend at once. Because no branch suspends, Unit is returned directly. Index 0 turns the
 * notification-dots preference off, sets an onboarding flag and logs the negative choice. Index 1
 * only logs the neutral choice. Indexes 2 and 3 release the host.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class NotificationSettingsTask extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int stateIndex;
    public final GateHolder host;

    public NotificationSettingsTask(GateHolder host, Continuation continuation, int stateIndex) {
        super(3, continuation);
        this.stateIndex = stateIndex;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int stateIndex = this.stateIndex;
        // The first two arguments must be a LauncherCallback and a View, or these casts throw.
        LauncherCallback p1a = (LauncherCallback) p1;
        View p2a = (View) p2;
        Continuation p3a = (Continuation) p3;
        switch (stateIndex) {
            case 0:
                NotificationSettingsTask obj = new NotificationSettingsTask(this.host, p3a, 0);
                Unit unit = Unit.INSTANCE;
                obj.invokeSuspend(unit);
                return unit;
            case 1:
                NotificationSettingsTask obj4 = new NotificationSettingsTask(this.host, p3a, 1);
                Unit unit4 = Unit.INSTANCE;
                obj4.invokeSuspend(unit4);
                return unit4;
            case 2:
                NotificationSettingsTask obj5 = new NotificationSettingsTask(this.host, p3a, 2);
                Unit unit5 = Unit.INSTANCE;
                obj5.invokeSuspend(unit5);
                return unit5;
            default:
                // Any index other than 0 to 2 is rebuilt as 3.
                NotificationSettingsTask obj6 = new NotificationSettingsTask(this.host, p3a, 3);
                Unit unit6 = Unit.INSTANCE;
                obj6.invokeSuspend(unit6);
                return unit6;
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        switch (this.stateIndex) {
            case 0:
                // Every branch first passes its input to throwOnFailure, before any side effect
                // runs.
                ResultUtils.throwOnFailure(input);
                GateHolder holder = this.host;
                // The preference is written as false before the onboarding flag 16 is set and the
                // event is logged.
                StringResolver.putBoolean(((ResolverBase) holder.controller).preferences, "dralalio.launcher.key.NOTIFICATION_DOTS", false);
                ((OnboardingCards) holder.cards).setOnboardingFlags(true, 16L);
                AnalyticsLogger.logEvent(holder.analytics, "notif_dialog_negative");
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(input);
                AnalyticsLogger.logEvent(this.host.analytics, "notif_dialog_neutral");
                return Unit.INSTANCE;
            case 2:
                ResultUtils.throwOnFailure(input);
                // States 2 and 3 share this single action.
                GateHolder.release(this.host);
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(input);
                GateHolder.release(this.host);
                return Unit.INSTANCE;
        }
    }
}
