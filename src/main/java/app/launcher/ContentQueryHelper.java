package app.launcher;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

/**
 * Static wrapper that casts the cancellation signal before passing it to the resolver.
 */
public abstract class ContentQueryHelper {
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, Object cancellationSignal) {
        return resolver.query(uri, projection, selection, selectionArgs, sortOrder, (CancellationSignal) cancellationSignal);
    }

    /** Queries uri (all rows) in sortOrder and hands the cursor to block, then closes it; no cursor, no call. */
    public static void query(ContentResolver resolver, Uri uri, String[] projection, String sortOrder, kotlin.jvm.functions.Function1 block) {
        try (Cursor cursor = resolver.query(uri, projection, null, null, sortOrder)) {
            if (cursor != null) {
                block.invoke(cursor);
            }
        }
    }
}
