package app.launcher;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * One file being fetched into the cache (ThemeTaskLambda kind 26 is its job's completion handler):
 * the fetches in progress are kept by absolute path in {@link #entries}, under {@link #lock}; a
 * failed fetch reports a Result.Failure on {@link #flow}, and the entry is dropped either way.
 */
public final class FileCache {
    public static final Object lock = new Object();
    public static final Map<String, FileCache> entries = new HashMap<>();

    private final File file;
    /** The fetch's results, for whoever waits on this file. */
    public final Results flow = new Results();

    public FileCache(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    /** The results of one fetch (kotlin.Result values), kept for late subscribers. */
    public static final class Results {
        public final MutableSharedFlow<Object> values =
                SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

        public void emit(Object result) {
            values.tryEmit(result);
        }
    }
}
