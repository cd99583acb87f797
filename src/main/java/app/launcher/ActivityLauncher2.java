/*
 * Static pass-throughs that start one activity, or a batch of activities, through the given
 * Context and forward the options Bundle unchanged.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class ActivityLauncher2 {
    public static void startActivities(Context context, Intent[] intentArr, Bundle bundle) {
        context.startActivities(intentArr, bundle);
    }

    public static void startActivity(Context context, Intent intent, Bundle bundle) {
        context.startActivity(intent, bundle);
    }
}
