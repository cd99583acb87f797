package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * A confirmation dialog (ClickDispatcher 11): the answer it was closed with (null while open) and
 * the scope its confirmed work runs in; dismiss() closes it.
 */
public abstract class ConfirmDialog {
    public DialogResult answer;
    public final CoroutineScope scope;

    protected ConfirmDialog(CoroutineScope scope) {
        this.scope = scope;
    }

    public abstract void dismiss();
}
