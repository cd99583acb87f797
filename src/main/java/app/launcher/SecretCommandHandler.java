package app.launcher;

import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What the secret command dialogs capture (UiCallback 11, ThemeTaskLambda, CollectValueAction):
 * the context their icons and texts load from, and the current value of the command's tile.
 */
public final class SecretCommandHandler {
    public final Context context;
    public final MutableStateFlow tileController;

    public SecretCommandHandler(Context context) {
        this.context = context;
        this.tileController = StateFlowKt.MutableStateFlow(null);
    }
}
