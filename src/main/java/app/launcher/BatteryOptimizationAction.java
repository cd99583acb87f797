/*
 * A three-argument suspend lambda whose switchId chooses the settings screen to open. Ids 1 and 2
 * open the system battery-optimization list. Id 0 and every other id open the auto-start settings
 * intent, but only when one exists. invoke builds a fresh instance with the same context, stores
 * its View argument in that instance's anchorView and runs invokeSuspend at once with Unit, so the
 * work finishes inside the call. invokeSuspend then passes the chosen Intent, the context and that
 * view to ActivityLauncher.launch.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BatteryOptimizationAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the new instance before invokeSuspend runs, then passed to
     * ActivityLauncher.launch as the view.
     */
    public View anchorView;

    /**
     * Read by both invoke and invokeSuspend: 1 and 2 select battery-optimization settings, and 0
     * or any other value selects auto-start settings.
     */
    public final int switchId;

    /**
     * Context each intent is launched from; invoke copies it into every instance it creates.
     */
    public final Context context;

    public BatteryOptimizationAction(int i, Context context, Continuation continuation) {
        // Arity 3 matches Function3; the caller's continuation is handed to the lambda base.
        super(3, continuation);
        this.switchId = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Each case copies this action with its own id, except the default case, which stores 3
        // for any unlisted id; 7 becomes 3, which invokeSuspend still routes to auto-start
        // settings. The view goes on the copy, so this instance's anchorView is left as it was.
        switch (switchId) {
            case 0:
                LauncherCallback $this$invoke = (LauncherCallback) object;
                View anchor = (View) object2;
                Continuation continuation = (Continuation) object3;
                Context context = this.context;
                BatteryOptimizationAction suspendLambda = new BatteryOptimizationAction(0, context, continuation);
                suspendLambda.anchorView = anchor;
                // Runs the body synchronously with Unit as the resumed value; its return value is
                // discarded and invoke returns Unit.
                suspendLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;

            case 1:
                $this$invoke = (LauncherCallback) object;
                anchor = (View) object2;
                continuation = (Continuation) object3;
                context = this.context;
                suspendLambda = new BatteryOptimizationAction(1, context, continuation);
                suspendLambda.anchorView = anchor;
                suspendLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;

            case 2:
                $this$invoke = (LauncherCallback) object;
                anchor = (View) object2;
                continuation = (Continuation) object3;
                context = this.context;
                suspendLambda = new BatteryOptimizationAction(2, context, continuation);
                suspendLambda.anchorView = anchor;
                suspendLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;

            default:
                $this$invoke = (LauncherCallback) object;
                anchor = (View) object2;
                continuation = (Continuation) object3;
                context = this.context;
                suspendLambda = new BatteryOptimizationAction(3, context, continuation);
                suspendLambda.anchorView = anchor;
                suspendLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (switchId) {
            case 0:
                ResultUtils.throwOnFailure(object);
                View view = this.anchorView;
                Intent intent = AutoStartSettings.getLaunchIntent();
                // getLaunchIntent may return null; nothing is launched then, and the branch still
                // returns Unit.
                if (intent != null) {
                    ActivityLauncher.launch(this.context, intent, view);
                }
                return Unit.INSTANCE;

            case 1:
                ResultUtils.throwOnFailure(object);
                View view2 = this.anchorView;
                // Precondition for ids 1 and 2: FeatureFlags2.batteryOptimizationSupported must be
                // true, or an IllegalArgumentException with "Failed requirement." is thrown before
                // anything launches.
                if (!FeatureFlags2.batteryOptimizationSupported) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Failed requirement.");
                    throw new IllegalArgumentException(sb.toString().toString());
                }
                // Android's Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS action, which
                // lists apps the user can exempt from battery optimization.
                Intent intent2 = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                ActivityLauncher.launch(this.context, intent2, view2);
                return Unit.INSTANCE;

            case 2:
                ResultUtils.throwOnFailure(object);
                View view3 = this.anchorView;
                if (!FeatureFlags2.batteryOptimizationSupported) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Failed requirement.");
                    throw new IllegalArgumentException(sb2.toString().toString());
                }
                Intent intent3 = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                ActivityLauncher.launch(this.context, intent3, view3);
                return Unit.INSTANCE;

            default:
                // Same work as case 0; every id outside 0 to 2 lands here.
                ResultUtils.throwOnFailure(object);
                View view4 = this.anchorView;
                Intent intent4 = AutoStartSettings.getLaunchIntent();
                if (intent4 != null) {
                    ActivityLauncher.launch(this.context, intent4, view4);
                }
                return Unit.INSTANCE;
        }
    }
}
