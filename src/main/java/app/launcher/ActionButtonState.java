package app.launcher;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The floating action button's state (DialogActionContinuation case 18): the wanted FabState
 * (null = no button) and the tap bound to it.
 */
public final class ActionButtonState {
    public final StateFlow<FabState> action;
    public ActionButtonClick onClick;

    public ActionButtonState(StateFlow<FabState> action) {
        this.action = action;
    }
}
