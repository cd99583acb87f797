package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * The pending answer of a backup dialog (DialogActionContinuation2 cases 15 and 17: the restore
 * confirmation and the share sheet): the dialog's buttons hand their choice to the waiting caller
 * (BackupRestoreManager's `{ result = it }` callbacks) through deliver.
 */
public final class BackupContinuation implements OnboardingState {
    public final Function1 onResult;
    /** The choice delivered last; null while the dialog is open or when it closed without one. */
    public Object result;

    public BackupContinuation(Function1 onResult) {
        this.onResult = onResult;
    }

    public final void deliver(Object choice) {
        this.result = choice;
        if (onResult != null) {
            onResult.invoke(choice);
        }
    }
}
