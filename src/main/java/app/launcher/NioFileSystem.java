/*
 * Maps the app's FilePath operations onto java.nio.file. Each operation converts a FilePath
 * through its string path. stat reads a path's basic attributes without following symbolic links
 * and packs them into FileAttributes. move renames atomically. Both rethrow any exception
 * unchecked through sneakyThrow, after translating some NIO exceptions.
 */
package app.launcher;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends FileSystemBase {
    /**
     * Turns a FileTime into epoch milliseconds and treats exactly 0 as unknown, so a time of 0 ms
     * becomes null while 1500 ms stays 1500.
     */
    public static Long toMillisOrNull(FileTime fileTime) {
        long millis = PlatformCompat2.toMillis(fileTime);
        return millis == 0 ? null : millis;
    }

    @Override
    public final FileAttributes stat(FilePath filePath) {
        try {
            Path path = BitmapConfigs.toPath(filePath.state.getPath(), new String[0]);
            BasicFileAttributes attributes2;
            try {
                // NOFOLLOW_LINKS makes a symbolic link report its own attributes, so
                // isSymbolicLink can be true and its target is read separately.
                attributes2 = Files.readAttributes(path, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException unused) {
                // A missing or inaccessible path yields null instead of an exception;
                // NoSuchFileException is a FileSystemException and lands here.
                return null;
            }
            Path filePath2 = attributes2.isSymbolicLink() ? Files.readSymbolicLink(path) : null;
            boolean isRegularFile = attributes2.isRegularFile();
            boolean isDirectory = attributes2.isDirectory();
            FilePath filePath22;
            if (filePath2 != null) {
                // The link target is rebuilt into a FilePath by writing its text into a buffer and
                // parsing it.
                TextBuffer buffer = new TextBuffer();
                buffer.writeString(filePath2.toString());
                filePath22 = PathFactory.fromBuffer(buffer, false);
            } else {
                filePath22 = null;
            }
            long size = attributes2.size();
            FileTime more = attributes2.creationTime();
            Long millisOrNull = more != null ? toMillisOrNull(more) : null;
            FileTime more2 = attributes2.lastModifiedTime();
            Long millisOrNull2 = more2 != null ? toMillisOrNull(more2) : null;
            FileTime accessTime = attributes2.lastAccessTime();
            Long millisOrNull3 = accessTime != null ? toMillisOrNull(accessTime) : null;
            return new FileAttributes(isRegularFile, isDirectory, filePath22, Long.valueOf(size), millisOrNull, millisOrNull2, millisOrNull3);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void move(FilePath filePath, FilePath filePath2) {
        try {
            try {
                Path path = BitmapConfigs.toPath(filePath.state.getPath(), new String[0]);
                Path path2 = BitmapConfigs.toPath(filePath2.state.getPath(), new String[0]);
                // REPLACE_EXISTING overwrites a target that already exists, and ATOMIC_MOVE makes
                // the rename happen as one step or not at all.
                Files.move(path, path2, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException unused) {
                throw new IOException("atomic move not supported");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
