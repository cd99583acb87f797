/*
 * Restores a launcher backup from a content Uri. The encrypted stream is decrypted into a zip file
 * in the cache, and each entry is unpacked into the manager's unpack directory after a path check.
 * The job then reads backup_info.json and, for versions up to 1302, replaces the preferences,
 * fonts and database with the unpacked copies. I/O, crypto, zip and parse failures are rethrown as
 * BackupException. The body never suspends, so invoke runs the whole restore synchronously on a
 * fresh instance built by create.
 */
package app.launcher;

import android.net.Uri;

import androidx.sqlite.db.SupportSQLiteDatabase;
import dralalio.launcher.backup.BackupException;
import dralalio.launcher.backup.BackupFileInfo;
import dralalio.launcher.backup.BackupManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.concurrent.locks.Lock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

import javax.crypto.CipherInputStream;

import kotlinx.serialization.SerializationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.io.ByteStreamsKt;

public final class RestoreBackupJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Supplies the context, JSON parser, open database and font manager used during the restore.
     */
    public final BackupManager manager;

    /**
     * Document holding the encrypted backup.
     */
    public final Uri uri;

    public RestoreBackupJob(BackupManager manager, Uri uri, Continuation completion) {
        // Arity 2 matches the Function2 scope-and-continuation signature.
        super(2, completion);
        this.manager = manager;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        RestoreBackupJob job = (RestoreBackupJob) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the job was resumed with a failure.
        ResultKt.throwOnFailure(result);
        IntersectionState params = new IntersectionState(2);
        // The fixed name means each restore overwrites the same cache file, and deleteOnExit
        // removes it only at process exit, not when this job ends.
        File zipTmp = new File(this.manager.context.getCacheDir(), "backup.zip");
        zipTmp.deleteOnExit();

        // Decrypt the selected backup into a temporary zip file
        try {
            InputStream inputStream = this.manager.context.getContentResolver().openInputStream(this.uri);
            // openInputStream can return null; the IllegalStateException thrown here is neither an
            // IOException nor a GeneralSecurityException, so it escapes unwrapped.
            if (inputStream == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            try {
                CipherInputStream encryptedInputStream = BackupManager.decrypt(params, inputStream);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(zipTmp);
                    try {
                        ByteStreamsKt.copyTo(encryptedInputStream, fileOutputStream, 8192);
                    } catch (Throwable th) {
                        // closeFinally closes the stream and attaches any close failure as
                        // suppressed to the original error, so the streams close innermost first.
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(encryptedInputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(encryptedInputStream, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(inputStream, null);
        } catch (IOException e) {
            // Read and write failures and decryption failures are wrapped alike, and any other
            // exception propagates unchanged.
            throw new BackupException(null, e, 0, 5);
        } catch (Exception e) {
            if (e instanceof GeneralSecurityException) {
                throw new BackupException(null, e, 0, 5);
            }
            throw e;
        }

        File destination = BackupManager.getUnpackDir(this.manager);

        // Unpack the archive, rejecting entries that resolve outside the target folder
        try {
            // Canonical paths resolve "..", so the comparison below is made on real locations.
            String canonicalPath = destination.getCanonicalPath();
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipTmp));
            try {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                while (nextEntry != null) {
                    File entryFile = new File(destination, nextEntry.getName());
                    String entryPath = entryFile.getCanonicalPath();
                    // Example: with destination /d/unpack, an entry "../x" resolves to /d/x, which
                    // fails both tests and aborts. The separator suffix stops /d/unpackX/f from
                    // passing as a prefix match.
                    if (!entryPath.equals(canonicalPath)
                            && !StringsKt.startsWith(entryPath, canonicalPath + File.separator, false)) {
                        throw new BackupException(null,
                                new SecurityException("Zip entry is outside of target folder"), 0, 5);
                    }
                    if (nextEntry.isDirectory()) {
                        entryFile.mkdirs();
                    } else {
                        // Parent folders are created first because a zip may list a file without a
                        // separate entry for its directory.
                        File parentFile = entryFile.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        FileOutputStream entryOutputStream = new FileOutputStream(entryFile);
                        try {
                            // Reading from the ZipInputStream stops at the end of the current
                            // entry, so only that entry's bytes are written.
                            ByteStreamsKt.copyTo(zipInputStream, entryOutputStream, 8192);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(entryOutputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(entryOutputStream, null);
                    }
                    nextEntry = zipInputStream.getNextEntry();
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(zipInputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(zipInputStream, null);
        } catch (ZipException e) {
            // ZipException is a subclass of IOException, and both are wrapped the same way.
            throw new BackupException(null, e, 0, 5);
        } catch (IOException e) {
            throw new BackupException(null, e, 0, 5);
        }

        // Read the backup metadata
        File infoFile = new File(destination, "backup_info.json");
        BackupFileInfo info;
        try {
            // A missing backup_info.json raises FileNotFoundException here, which is wrapped
            // below.
            String infoText = FilesKt.readText(infoFile, Charsets.UTF_8);
            info = this.manager.json.decodeFromString(BackupFileInfo.Companion.serializer(), infoText);
        } catch (SerializationException e) {
            throw new BackupException(null, e, 0, 5);
        } catch (Exception e) {
            if (e instanceof FileNotFoundException) {
                throw new BackupException(null, e, 0, 5);
            }
            throw e;
        }

        // Example: version 1302 is restored, while 1303 falls through to the exception at the end.
        if (info.version <= 1302) {
            File outputDbFile = new File(destination, "launcher.db");
            File outputPrefsFile = new File(destination, "preferences.xml");
            // Both files are checked before anything is replaced, so an incomplete backup leaves
            // current data untouched.
            if (!outputDbFile.exists()) {
                throw new BackupException("Database file doesn't exist", null, 0, 6);
            } else if (!outputPrefsFile.exists()) {
                throw new BackupException("Preferences file doesn't exist", null, 0, 6);
            } else {
                BackupManager.replaceDatabase(this.manager, outputDbFile);
                File currentDatabase = BackupManager.getDatabaseFile(this.manager);
                File currentPrefs = BackupManager.getPrefsFile(this.manager);
                // true lets the copies replace the existing preferences and database files.
                boolean overwrite = true;
                BackupManager.copyFile(outputPrefsFile, currentPrefs, overwrite);
                FontManager fontManager = this.manager.fontManager;
                File fontDir = fontManager.fontsDir;
                // The font directory is ensured even when the backup has no fonts folder, and font
                // files are copied only when the backup has one.
                FileUtils.ensureDir(fontDir);
                File outputFontDir = new File(destination, "fonts");
                if (outputFontDir.exists()) {
                    FileUtils.copyDir(outputFontDir, fontDir);
                }

                // Close the open database before its files are replaced
                // Room's close takes its close lock's write lock around closing the open helper.
                if (this.manager.database.isOpen()) {
                    this.manager.database.close();
                }

                (new File(Intrinsics.stringPlus(currentDatabase.getPath(), "-wal"))).delete();
                (new File(Intrinsics.stringPlus(currentDatabase.getPath(), "-shm"))).delete();
                // The database is copied only after the database is closed and its side files are
                // removed.
                BackupManager.copyFile(outputDbFile, currentDatabase, overwrite);
                return Unit.INSTANCE;
            }
        } else {
            // Reached for any version above 1302.
            throw new BackupException(null, null, 2, 3);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is unused, and the new job carries the same manager and Uri.
        return new RestoreBackupJob(this.manager, this.uri, completion);
    }

}
