package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A row of the "backup created" sheet (DialogActionContinuation case 7; BackupRestoreManager.
 * shareFile waits for it): hands the chosen StoredBackupAction, by ordinal, to the waiting caller;
 * 0 share/verify, 1 back up with the Pro account (offered to Pro users only), 2 open downloads.
 */
public final class BackupAction implements Function2<Object, Object, Object> {
    public final BackupContinuation result;
    public final int action;

    public BackupAction(BackupContinuation result, int action) {
        this.result = result;
        this.action = action;
    }

    @Override
    public Object invoke(Object sheet, Object view) {
        result.deliver(StoredBackupAction.values()[action]);
        return Unit.INSTANCE;
    }
}
