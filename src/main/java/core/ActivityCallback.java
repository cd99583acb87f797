package core;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a screen entry calls back once it is dismissed, told apart by kind. Kind 5 is the
 * batched-notifications activity's (NotificationBatchLoader's callback): the activity finishes
 * with its screen.
 */
public final class ActivityCallback implements Function0 {
    public final int kind;
    public final Activity activity;

    public ActivityCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
