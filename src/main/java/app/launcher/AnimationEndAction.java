package app.launcher;

import android.view.View;

/**
 * What runs when a view's animation ends; kind 3: the search bar has slid out, so it is hidden.
 */
public final class AnimationEndAction implements Runnable {
    public final int kind;
    public final Object target;

    public AnimationEndAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((SearchBarController) target).getBar().setVisibility(View.INVISIBLE);
        }
    }
}
