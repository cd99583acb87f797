package app.launcher;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import dralalio.launcher.util.exception.ActivityLaunchFailedException;

/**
 * Starts an activity from a tapped view (ActivityLauncher.launch, which hands on to it): kept apart
 * from ActivityLauncher's dialog helpers so that plain link openers (BrowserLauncher) need only this.
 */
public final class IntentStarter {
    private IntentStarter() {
    }

    /** Starts intent; the activity opens from view's bounds when a view is given. */
    public static void launch(Context context, Intent intent, View view) {
        Bundle options = null;
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            int[] pos = new int[2];
            view.getLocationOnScreen(pos);
            intent.setSourceBounds(new Rect(pos[0], pos[1], pos[0] + view.getWidth(),
                    pos[1] + view.getHeight()));
            options = ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(),
                    view.getHeight()).toBundle();
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent, options);
        } catch (ActivityNotFoundException | SecurityException e) {
            throw new ActivityLaunchFailedException(e);
        }
    }
}
