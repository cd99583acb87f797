/*
 * An immutable description of an audio stream's sample rate, channel count and encoding, with a
 * bytes-per-sample figure worked out once in the constructor. Equality, hashing and the text form
 * depend only on the three constructor inputs.
 */
package app.launcher;

import java.util.Arrays;

public final class AudioFormatSpec {
    static {
        // The shared UNSPECIFIED instance uses -1 for all three inputs. Assigning it in a static
        // block placed above its declaration is legal Java, because the block writes the field and
        // never reads it.
        AudioFormatSpec audioFormatSpec = new AudioFormatSpec(-1, -1, -1);
        UNSPECIFIED = audioFormatSpec;
    }

    public static final AudioFormatSpec UNSPECIFIED;
    public final int bytesPerSample;
    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public AudioFormatSpec(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        // The -1 default stays unless the encoding counts as linear PCM. In that case the value
        // comes from getPcmFrameSize, which uses both the encoding and the channel count.
        int bytesPerSample = -1;
        if (AndroidVersion.isLinearPcmEncoding((int) encoding)) {
            bytesPerSample = AndroidVersion.getPcmFrameSize((int) encoding, (int) channelCount);
        }
        this.bytesPerSample = bytesPerSample;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFormatSpec)) {
            return false;
        }
        AudioFormatSpec audioFormatSpec = (AudioFormatSpec) obj;
        // bytesPerSample is left out of the comparison because it is derived from encoding and
        // channel count. The comparison matches the three inputs hashed in hashCode.
        if (this.sampleRate != audioFormatSpec.sampleRate || this.channelCount != audioFormatSpec.channelCount || this.encoding != audioFormatSpec.encoding) {
            z = false;
        }
        return z;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.sampleRate), Integer.valueOf(this.channelCount), Integer.valueOf(this.encoding)});
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AudioFormat[sampleRate=");
        builder.append(this.sampleRate);
        builder.append(", channelCount=");
        builder.append(this.channelCount);
        builder.append(", encoding=");
        // ProtoUtil.appendValue adds the encoding and the closing bracket, and its result is
        // returned as the final text.
        return ProtoUtil.appendValue(builder, this.encoding, ']');
    }
}
