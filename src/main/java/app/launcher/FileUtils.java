package app.launcher;

import java.io.File;

import kotlin.io.FilesKt;

/** The folder helpers RestoreBackupJob uses on the fonts folder; kotlin.io does the copying. */
public final class FileUtils {
    private FileUtils() {
    }

    public static void ensureDir(File dir) {
        dir.mkdirs();
    }

    /** Copies source's files and folders into target, replacing files of the same name. */
    public static void copyDir(File source, File target) {
        FilesKt.copyRecursively(source, target, true, (file, error) -> {
            throw new RuntimeException(error);
        });
    }
}
