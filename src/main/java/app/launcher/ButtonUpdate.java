package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Puts the wanted state on the floating action button (DialogActionContinuation case 18, kind 8):
 * its image and its tap.
 */
public final class ButtonUpdate implements Runnable {
    public final FloatingActionButton button;
    public final int kind;
    public final ActionButtonState state;

    public ButtonUpdate(FloatingActionButton button, int kind, ActionButtonState state) {
        this.button = button;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void run() {
        FabState fab = state.action.getValue();
        if (fab != null) {
            button.setImageResource(fab.imageRes);
        }
        button.setOnClickListener(state.onClick);
    }
}
