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

    /**
     * A "/" command typed into the search field (SearchLaunchBlock): its dialog (UiCallback 11)
     * shows through the dialog navigator, naming the command, whether it is allowed, and its run
     * and learn-more buttons. GUESS: what each command runs is not in the sources (only two of the
     * command targets are, and no handler of theirs), so running ends with the dialog.
     */
    public void show(CacheableEntry navigator, ParsedShortcut command) {
        NavigatorDialogsKt.showDialog(navigator, new UiCallback(command, 11, this));
    }
}
