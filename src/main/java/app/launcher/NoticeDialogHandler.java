package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * A notice card whose button opens a dialog (ActionLambda 11: the button launches
 * NoticeDialogTask in the handler's scope). No card of the tree builds case 11 yet; a card that
 * does extends this and says which dialog it shows.
 */
public abstract class NoticeDialogHandler {
    public final CoroutineScope scope;

    protected NoticeDialogHandler(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Shows the card's dialog (on the main thread, from the card's scope). */
    public abstract void showDialog();
}
