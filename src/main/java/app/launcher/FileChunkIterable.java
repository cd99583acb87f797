/*
 * Builds a lazy sequence over a file's contents: each iterator() call creates a new
 * FileChunkIterator from this object, which holds the file, chunk size, sink and flags. This
 * constructor always leaves both click listeners null.
 */
package app.launcher;

import java.io.File;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;

public final class FileChunkIterable implements kotlin.sequences.Sequence {
    public final File file;
    public final int chunkSize;
    public final ClickListener primary;
    public final ClickListener secondary;
    public final Function2 sink;
    public final int flags;

    public FileChunkIterable(File file, int chunkSize, SingleSelectionAction singleSelectionAction, int flags) {
        this.file = file;
        this.chunkSize = chunkSize;
        this.primary = null;
        this.secondary = null;
        // The selection action is stored as the Function2 sink.
        this.sink = singleSelectionAction;
        this.flags = flags;
    }

    @Override
    public final Iterator iterator() {
        return new FileChunkIterator(this);
    }
}
