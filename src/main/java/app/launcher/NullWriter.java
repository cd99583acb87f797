package app.launcher;

/**
 * Discards j bytes from the buffer instead of writing them; flush and close do nothing.
 */
public final class NullWriter implements DataSink {
    @Override
    public final void writeLong(PathBuffer buffer, long j) {
        buffer.skip(j);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final SinkFormat getFormat() {
        return SinkFormat.DEFAULT;
    }

    @Override
    public final void close() {
    }
}
