package dralalio.launcher.util;

import android.content.Context;
import android.os.Environment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.functions.Function1;

/**
 * Saves a file that the user keeps: a backup into the public Downloads folder
 * (BackupRestoreManager.createBackup, folder 2), a home screenshot into Pictures. A name already
 * taken gets " (n)" before its extension. Failures are FileSaveExceptions.
 */
public final class FileSaver {
    public static final int FOLDER_APP = 0;
    public static final int FOLDER_PICTURES = 1;
    public static final int FOLDER_DOWNLOADS = 2;

    private FileSaver() {
    }

    /**
     * Writes a new file named fileName (the writer fills it) and returns it. directory, when given,
     * is used instead of folder; subDirectory is created below it. mimeType is not needed for a
     * plain file and may be null.
     */
    public static File save(Context context, String fileName, int folder, String mimeType, String subDirectory,
            File directory, Function1<? super OutputStream, ?> write) throws FileSaveException {
        File dir = directory != null ? directory : folderOf(context, folder);
        if (subDirectory != null) {
            dir = new File(dir, subDirectory);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new FileSaveException(1, null, "Cannot create " + dir);
        }
        File file = unusedName(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            write.invoke(out);
        } catch (IOException | RuntimeException e) {
            file.delete();
            throw new FileSaveException(1, e, "Cannot write " + file);
        }
        return file;
    }

    private static File folderOf(Context context, int folder) {
        switch (folder) {
            case FOLDER_PICTURES:
                return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            case FOLDER_DOWNLOADS:
                // The Downloads folder of the shared storage (where FileProvider's external-path reaches).
                return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
            default:
                File dir = context.getExternalFilesDir(null);
                return dir != null ? dir : context.getFilesDir();
        }
    }

    private static File unusedName(File dir, String fileName) {
        File file = new File(dir, fileName);
        int dot = fileName.lastIndexOf('.');
        String base = dot > 0 ? fileName.substring(0, dot) : fileName;
        String extension = dot > 0 ? fileName.substring(dot) : "";
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, base + " (" + n + ")" + extension);
        }
        return file;
    }

    /** A file that could not be saved: 1 = the folder or file could not be written, 2 = it is missing afterwards. */
    public static final class FileSaveException extends Exception {
        public final int code;

        public FileSaveException(int code, Throwable cause, String message) {
            super(message, cause);
            this.code = code;
        }
    }
}
