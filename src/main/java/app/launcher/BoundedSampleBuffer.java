/*
 * Batches several decoder input samples into one buffer so they can be processed as a unit.
 * appendFrom copies each plain sample's bytes onto the end of data until maxCount samples or
 * 3072000 bytes are reached, and clear resets the count so the buffer can take the next batch.
 */
package app.launcher;

import androidx.media3.common.util.Assertions;
import androidx.media3.decoder.DecoderInputBuffer;
import java.nio.ByteBuffer;

public final class BoundedSampleBuffer extends DecoderInputBuffer {
    public int count;
    public int maxCount;
    public long timeUs;

    public BoundedSampleBuffer(int mode) {
        super(mode);
    }

    @Override
    public final void clear() {
        super.clear();
        this.count = 0;
    }

    public final boolean hasEntries() {
        return this.count > 0;
    }

    /**
     * Encrypted, supplemental-data and end-of-stream samples fail the argument checks. The first
     * sample is accepted whatever its size or maxCount. Later samples are refused, returning false
     * with nothing changed, once count reaches maxCount or once the new bytes would push data past
     * 3072000. With maxCount 3, a fourth append returns false.
     */
    public final boolean appendFrom(DecoderInputBuffer source) {
        Assertions.checkArgument(!source.isEncrypted());
        Assertions.checkArgument(!source.hasSupplementalData());
        Assertions.checkArgument(!source.isEndOfStream());
        if (hasEntries()) {
            if (this.count >= this.maxCount) {
                return false;
            }
            ByteBuffer ownData;
            ByteBuffer sourceData = source.data;
            if (sourceData != null && (ownData = this.data) != null && ownData.position() + sourceData.remaining() > 3072000) {
                return false;
            }
        }
        int i = this.count;
        this.count = i + 1;
        if (i == 0) {
            // The inherited timeUs keeps the first sample's time, while this class's own timeUs,
            // set below, ends up holding the latest sample's time.
            super.timeUs = source.timeUs;
            if (source.isKeyFrame()) {
                setFlags(1);
            }
        }
        ByteBuffer incoming = source.data;
        if (incoming != null) {
            ensureSpaceForWrite(incoming.remaining());
            this.data.put(incoming);
        }
        this.timeUs = source.timeUs;
        return true;
    }
}
