package app.launcher;

import android.net.Uri;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The backup file store's operations as BackupRestoreManager calls them on its BackupStore: a new
 * backup's file name (".nlb"), writing a backup into a stream (FileSaver's), restoring one from a
 * picked file (RestoreBackupJob's steps; failures are BackupExceptions). The store class itself is
 * RestoreBackupJob's BackupManager (dralalio.launcher.backup), a Koin single of its own.
 */
public interface LocalBackupStore extends BackupStore {
    String newBackupFileName();

    void write(OutputStream output) throws IOException;

    void restore(Uri uri);
}
