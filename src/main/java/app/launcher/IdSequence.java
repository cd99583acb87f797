/*
 * Holds one process-wide AtomicLong counter that is shared by every instance and needs no locking.
 */
package app.launcher;

import android.net.Uri;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

public final class IdSequence {
    public static final AtomicLong nextId = new AtomicLong();

    public IdSequence(UriSource source) {
        Uri uri = source.uri;
        Collections.emptyMap();
    }

    public IdSequence() {}
}
