package app.launcher;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * Content-provider helpers: what a picked file (a content Uri) is called and how large it is
 * (BackupRestoreManager checks the picked backup's name for ".nlb").
 */
public final class Conversions {
    private Conversions() {
    }

    /** The file's display name (state) and size in bytes (-1 when unknown); null when the provider has no row. */
    public static FileInfo queryFileInfo(Context context, Uri uri) {
        String[] columns = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String name = cursor.isNull(0) ? null : cursor.getString(0);
            long size = cursor.isNull(1) ? -1L : cursor.getLong(1);
            return new FileInfo(name, size);
        } catch (RuntimeException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    public static final class FileInfo {
        /** The display name (a String, or null when the provider does not tell it). */
        public final Object state;
        public final long size;

        public FileInfo(Object state, long size) {
            this.state = state;
            this.size = size;
        }
    }
}
