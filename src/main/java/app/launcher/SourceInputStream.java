/*
 * Adapts a byte buffer or a buffered upstream source to java.io.InputStream. Kind 0 reads directly
 * from a PathBuffer and its close does nothing. Any other kind reads a RealSource, throws
 * IOException once that source is closed, refills the source's buffer with up to 8192 bytes
 * whenever it is empty, and closes the source on close.
 */
package app.launcher;

import java.io.IOException;
import java.io.InputStream;
import okhttp3.internal.Util;

/** Reads either straight from a buffer (kind 0) or from a buffered source. */
public final class SourceInputStream extends InputStream {

    public final int kind;

    public final BufferSource source;

    public SourceInputStream(BufferSource bufferSource, int i) {
        this.kind = i;
        this.source = bufferSource;
    }

    private final void placeholder() {
    }

    @Override
    public final int available() throws IOException {
        switch (this.kind) {
            case 0:
                // available can only report an int, so a size of 3000000000 bytes is reported as
                // 2147483647.
                return (int) Math.min(((PathBuffer) this.source).size, 2147483647L);
            default:
                RealSource realSource = (RealSource) this.source;
                if (realSource.closed) {
                    throw new IOException("closed");
                }
                return (int) Math.min(realSource.buffer.size, 2147483647L);
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((RealSource) this.source).close();
                break;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                PathBuffer buffer = (PathBuffer) this.source;
                // Masking with 255 turns the signed byte into 0 to 255, so byte 0xFF returns 255
                // and stays distinct from the -1 end-of-stream value.
                return buffer.size > 0 ? buffer.readByte() & 255 : -1;
            default:
                RealSource realSource = (RealSource) this.source;
                if (realSource.closed) {
                    throw new IOException("closed");
                }
                PathBuffer buffer2 = realSource.buffer;
                // Only an empty buffer triggers a refill, and -1 from upstream means end of
                // stream.
                if (buffer2.size == 0 && realSource.source.readInto(buffer2, 8192L) == -1) {
                    return -1;
                }
                return realSource.buffer.readByte() & 255;
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int byteCount) throws IOException {
        switch (this.kind) {
            case 0:
                return ((PathBuffer) this.source).read(bytes, offset, byteCount);
            default:
                RealSource realSource = (RealSource) this.source;
                if (realSource.closed) {
                    throw new IOException("closed");
                }
                // Rejects an offset and count that don't fit the array before any bytes are
                // consumed.
                Util.checkOffsetAndCount((long) bytes.length, (long) offset, (long) byteCount);
                PathBuffer buffer = realSource.buffer;
                if (buffer.size == 0 && realSource.source.readInto(buffer, 8192L) == -1) {
                    return -1;
                }
                // Returns at most what is buffered after one refill, which can be fewer than
                // byteCount.
                return realSource.buffer.read(bytes, offset, byteCount);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return (PathBuffer) this.source + ".inputStream()";
            default:
                return (RealSource) this.source + ".inputStream()";
        }
    }
}
