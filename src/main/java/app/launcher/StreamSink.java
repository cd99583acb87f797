/*
 * A sink that can be drained and flushed, where flushing may fail with IOException.
 */
package app.launcher;

import java.io.IOException;

public interface StreamSink {
    void drain();
    void flush() throws IOException;
}
