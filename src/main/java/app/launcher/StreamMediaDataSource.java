/*
 * Exposes a SeekableStream to the platform media framework through random-access readAt calls. It
 * tracks the stream position so that sequential reads skip seeking. A failed read or an
 * out-of-range target returns -1 and marks the position unknown. Size is reported as unknown and
 * close does nothing.
 */
package app.launcher;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {

    public final SeekableStream source;

    /**
     * A value of -1 means the stream position is unknown after an error, which forces a seek on
     * the next read.
     */
    public long position;

    public StreamMediaDataSource(SeekableStream source) {
        this.source = source;
    }

    @Override
    public void close() {
    }

    @Override
    public long getSize() {
        // By the MediaDataSource contract, -1 reports an unknown size.
        return -1;
    }

    @Override
    public int readAt(long pos, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        }
        if (pos < 0) {
            return -1;
        }
        try {
            long currentPosition = position;
            // With position 100 and 50 bytes available, pos 150 or beyond returns -1, while pos
            // 120 or pos 40 seeks. When the position is unknown, the code always seeks.
            if (currentPosition != pos) {
                boolean seekToSkip;
                if (currentPosition >= 0) {
                    seekToSkip = pos >= currentPosition + source.stream.available();
                } else {
                    seekToSkip = false;
                }
                if (seekToSkip) {
                    return -1;
                }

                source.seek(pos);
                position = pos;
            }

            int available = source.stream.available();
            // Reads are capped at what the stream reports as available, so a call can return fewer
            // bytes than requested.
            if (size > available) {
                size = available;
            }

            size = source.read(buffer, offset, size);

            if (size >= 0) {
                position += size;
                return size;
            }
        } catch (IOException e) {
        }

        // Reached on IOException or a negative read count; the position becomes unknown so the
        // next call seeks again.
        position = -1;
        return -1;
    }
}
