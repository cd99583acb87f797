package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The floating action button's re-show (DialogActionContinuation case 18): the new state is put on
 * the button once the show animation has run.
 */
public final class ShowAnimationCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public final ActionButtonHost host;
    public final ActionButtonState state;
    public final ButtonUpdate update;

    public ShowAnimationCallback(ActionButtonHost host, ActionButtonState state, ButtonUpdate update) {
        this.host = host;
        this.state = state;
        this.update = update;
    }

    @Override
    public void onShown(FloatingActionButton button) {
        update.run();
    }
}
