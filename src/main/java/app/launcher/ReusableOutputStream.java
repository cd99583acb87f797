/*
 * Buffered output stream that can be closed and then reattached to a new target, so one buffer
 * serves several streams in turn. close marks the stream closed, flushes, closes the target and
 * rethrows the first failure. reuse may only follow close, and it resets the buffer count, so any
 * bytes left after a failed flush are dropped.
 */
package app.launcher;

import androidx.media3.common.util.Assertions;
import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ReusableOutputStream extends BufferedOutputStream {

    public ReusableOutputStream(final OutputStream outputStream) {
        super(outputStream);
    }

    public ReusableOutputStream(final OutputStream outputStream, final int n) {
        super(outputStream, n);
    }

    public boolean closed;

    // Rebinds this closed buffer to a new underlying stream.
    public final void reuse(final OutputStream out) {
        Assertions.checkState(this.closed);
        this.out = out;
        this.count = 0;
        this.closed = false;
    }

    @Override
    public final void close() {
        // The stream is marked closed before anything can throw, so reuse stays allowed even when
        // flush or the inner close fails.
        this.closed = true;
        Throwable failure;
        try {
            this.flush();
            failure = null;
        } catch (final Throwable t) {
            failure = t;
        }
        // The target is closed even when flushing failed; if both steps fail, the flush failure is
        // the one thrown.
        try {
            this.out.close();
        } catch (final Throwable t) {
            if (failure == null) {
                failure = t;
            }
        }
        if (failure != null) {
            final int sdkInt = AndroidVersion.sdkInt;
            throw sneakyThrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
