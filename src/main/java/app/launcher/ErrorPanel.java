package app.launcher;

import androidx.lifecycle.LifecycleOwner;

/**
 * A panel that shows a purchase verification error (ClickDispatcher's default case: a tap runs
 * ErrorClickBlock in the owner's lifecycle scope).
 */
public class ErrorPanel {
    public final LifecycleOwner owner;

    public ErrorPanel(LifecycleOwner owner) {
        this.owner = owner;
    }
}
