/*
 * Writes a fixed array of strings to a stream as UTF-8 lines. close holds no resources and does
 * nothing.
 */
package app.launcher;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class StringLinesWriter implements Closeable {

    public final String[] lines;

    public StringLinesWriter(String[] lines) {
        this.lines = lines;
    }

    @Override
    public final void close() {
    }

    public final void writeTo(OutputStream stream) throws IOException {
        for (String line : this.lines) {
            stream.write(line.getBytes(StandardCharsets.UTF_8));
            // Byte 10 is the newline character, so every line ends with it, including the last
            // one. An empty array writes nothing, and the stream is neither flushed nor closed
            // here.
            stream.write(10);
        }
    }
}
