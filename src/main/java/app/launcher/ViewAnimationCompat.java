/*
 * Runs the runnable on the view's animation timing after the given delay in milliseconds.
 */
package app.launcher;

import android.view.View;

public abstract class ViewAnimationCompat
{
    public static final void postDelayed(View view, Runnable runnable, long delayMillis) { view.postOnAnimationDelayed(runnable, delayMillis); }
}
