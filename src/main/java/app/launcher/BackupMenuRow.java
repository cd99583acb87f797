package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A row of the backup and restore sheet (OnboardingStepHandler case 4; BackupRestoreManager.
 * showBackupMenu waits for it): hands the chosen BackupMenuAction to the waiting caller:
 * row 3 "not included" -> INFO, 4 create -> CREATE, 5 restore -> RESTORE.
 */
public final class BackupMenuRow implements Function2<Object, Object, Object> {
    public final OnboardingState result;
    public final int row;

    public BackupMenuRow(OnboardingState result, int row) {
        this.result = result;
        this.row = row;
    }

    @Override
    public Object invoke(Object sheet, Object view) {
        BackupMenuAction action;
        switch (row) {
            case 3:
                action = BackupMenuAction.INFO;
                break;
            case 4:
                action = BackupMenuAction.CREATE;
                break;
            case 5:
                action = BackupMenuAction.RESTORE;
                break;
            default:
                throw new IllegalStateException("Backup menu row " + row);
        }
        ((BackupContinuation) result).deliver(action);
        return Unit.INSTANCE;
    }
}
