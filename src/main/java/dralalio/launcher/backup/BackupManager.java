package dralalio.launcher.backup;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.room.Room;

import app.launcher.FontManager;
import app.launcher.IntersectionState;
import app.launcher.LocalBackupStore;
import app.launcher.RestoreBackupJob;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.savesystem.DatabaseMigrations;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlinx.serialization.json.Json;

/**
 * The backup file store (BackupRestoreManager's LocalBackupStore): a backup (".nlb") is an
 * encrypted zip of backup_info.json, the database (launcher.db), the preferences
 * (preferences.xml) and the imported fonts (fonts/, without their no-backup folder).
 * RestoreBackupJob reads one back in the same layout.
 */
public final class BackupManager implements LocalBackupStore {
    /** The app version (code) written into a backup; RestoreBackupJob restores up to this one. */
    public static final int VERSION = 1302;

    /**
     * The backup cipher: AES/CBC with the IV at the head of the file. The sources hold no key, so
     * this build has its own; its backups restore on any install of it.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] KEY = {
            0x3b, 0x71, -0x2e, 0x05, 0x6c, -0x55, 0x19, 0x42, -0x7a, 0x2d, 0x60, -0x0f, 0x38, 0x57, -0x31, 0x0e
    };
    private static final int IV_LENGTH = 16;

    public final Context context;
    public final Json json = Json.Default;
    public final FontManager fontManager;
    public final Database database;

    public BackupManager(Context context, FontManager fontManager, Database database) {
        this.context = context;
        this.fontManager = fontManager;
        this.database = database;
    }

    @Override
    public String newBackupFileName() {
        return "launcher_backup_" + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date()) + ".nlb";
    }

    @Override
    public void write(OutputStream output) throws IOException {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        output.write(iv);
        ZipOutputStream zip = new ZipOutputStream(new CipherOutputStream(output, cipher(Cipher.ENCRYPT_MODE, iv)));
        zip.putNextEntry(new ZipEntry("backup_info.json"));
        zip.write(json.encodeToString(BackupFileInfo.Companion.serializer(), new BackupFileInfo(VERSION)).getBytes("UTF-8"));
        // The database's log is written into its file first, so the file alone holds every row.
        Cursor checkpoint = database.getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)");
        checkpoint.moveToFirst(); // a query runs only when its cursor is read
        checkpoint.close();
        putFile(zip, "launcher.db", getDatabaseFile(this));
        // An empty commit waits for the preference writes still pending.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().commit();
        putFile(zip, "preferences.xml", getPrefsFile(this));
        File[] fonts = fontManager.fontsDir.listFiles();
        if (fonts != null) {
            for (File font : fonts) {
                if (font.isFile()) {
                    putFile(zip, "fonts/" + font.getName(), font);
                }
            }
        }
        zip.close();
    }

    private static void putFile(ZipOutputStream zip, String name, File file) throws IOException {
        if (!file.exists()) {
            return;
        }
        zip.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            kotlin.io.ByteStreamsKt.copyTo(in, zip, 8192);
        }
        zip.closeEntry();
    }

    /** Restores the backup at uri; a file that is no backup of this app fails with a BackupException. */
    @Override
    public void restore(Uri uri) {
        new RestoreBackupJob(this, uri, null).invokeSuspend(Unit.INSTANCE);
    }

    private static Cipher cipher(int mode, byte[] iv) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /**
     * The decrypting stream over a backup file: its IV first, then the encrypted zip. A cipher that
     * cannot be set up fails as an IOException, as a damaged file does.
     */
    public static CipherInputStream decrypt(IntersectionState params, InputStream input) throws IOException {
        byte[] iv = new byte[IV_LENGTH];
        int read = 0;
        while (read < IV_LENGTH) {
            int n = input.read(iv, read, IV_LENGTH - read);
            if (n < 0) {
                throw new IOException("Not a backup: the file is too short");
            }
            read += n;
        }
        return new CipherInputStream(input, cipher(params.mode, iv));
    }

    /** An empty folder in the cache that a backup is unpacked into. */
    public static File getUnpackDir(BackupManager manager) {
        File dir = new File(manager.context.getCacheDir(), "backup");
        FilesKt.deleteRecursively(dir);
        dir.mkdirs();
        return dir;
    }

    /**
     * Brings the unpacked database to this version's schema before it replaces the current one:
     * Room opens it with the app's migrations. A file that is no database of this app (or of a
     * newer schema) fails as an invalid backup.
     */
    public static void replaceDatabase(BackupManager manager, File databaseFile) {
        Database restored = Room.databaseBuilder(manager.context, Database.class, databaseFile.getAbsolutePath())
                .addMigrations(DatabaseMigrations.ALL)
                .build();
        try {
            Cursor checkpoint = restored.getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)");
            checkpoint.moveToFirst();
            checkpoint.close();
        } catch (RuntimeException e) {
            throw new BackupException(null, e, BackupException.Reason.INVALID_FILE);
        } finally {
            restored.close();
        }
    }

    public static File getDatabaseFile(BackupManager manager) {
        return manager.context.getDatabasePath(DatabaseMigrations.NAME);
    }

    public static File getPrefsFile(BackupManager manager) {
        return new File(new File(manager.context.getApplicationInfo().dataDir, "shared_prefs"),
                manager.context.getPackageName() + "_preferences.xml");
    }

    public static void copyFile(File source, File target, boolean overwrite) {
        FilesKt.copyTo(source, target, overwrite, 8192);
    }
}
