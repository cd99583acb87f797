/*
 * Holds the paused state of BackupRestoreManager.createBackup between suspensions; on resume,
 * invokeSuspend stores the incoming value and calls createBackup again with this same object.
 */
package app.launcher;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for createBackup; offset, reader, file and owner keep the values needed between
 * suspensions.
 */
public final class FileContinuationImpl extends ContinuationImpl {
    public long offset;
    public BaseTitleProcessor reader;
    public File file;
    public BackupRestoreManager owner;
    public Object result;
    public int resultState;
    public final BackupRestoreManager manager;

    public FileContinuationImpl(BackupRestoreManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // resultState unchanged.
        resultState |= Integer.MIN_VALUE;
        return manager.createBackup(this);
    }
}
