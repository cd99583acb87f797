package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A button of a backup dialog (the sheet closes after a tap): kind 4 is the restore confirmation's
 * confirm (DialogResult.POSITIVE), 5 its cancel (NEGATIVE), 9 the share sheet's cancel (NEGATIVE:
 * back to the "backup created" sheet). The continuation argument of the decompiled calls is unused (always null).
 */
public final class ClickAction2 implements Function2<Object, Object, Object> {
    public final BackupContinuation backup;
    public final int kind;

    public ClickAction2(BackupContinuation backup, Continuation continuation, int kind) {
        this.backup = backup;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view) {
        switch (kind) {
            case 4:
                backup.deliver(DialogResult.POSITIVE);
                break;
            case 5:
                backup.deliver(DialogResult.NEGATIVE);
                break;
            case 9:
                backup.deliver(DialogResult.NEGATIVE);
                break;
            default:
                throw new IllegalStateException("No backup button of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
