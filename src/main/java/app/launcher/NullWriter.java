/*
 * Okio sink that discards writes by skipping the given bytes from the buffer; flush and close do
 * nothing, and it has no timeout.
 */
package app.launcher;

public final class NullWriter implements okio.Sink {
    @Override
    public final void write(okio.Buffer buffer, long j) throws java.io.IOException {
        buffer.skip(j);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    @Override
    public final void close() {
    }
}
