/*
 * Run when a view animation ends: it clears the view's animation, ends the container view group's
 * transition for that view, then marks the effect info complete.
 */
package app.launcher;

import android.util.Log;
import android.view.View;

public final class AnimationEndRunnable implements CancelCallback {
    public final EffectsContainer container;
    public final EffectInfo callback;
    public final FragmentOperation fragmentInfo;
    public final View view;

    public AnimationEndRunnable(View view, EffectInfo cancellationSignal, EffectsContainer container, FragmentOperation fragmentInfo) {
        this.view = view;
        this.container = container;
        this.callback = cancellationSignal;
        this.fragmentInfo = fragmentInfo;
    }

    @Override
    public final void run() {
        this.view.clearAnimation();
        this.container.viewGroup.endViewTransition(this.view);
        this.callback.complete();
        // Level 2 is Log.VERBOSE; when it is enabled, toString is called on the operation and the
        // resulting text is discarded.
        if (Log.isLoggable("FragmentManager", 2)) {
            this.fragmentInfo.toString();
        }
    }
}
