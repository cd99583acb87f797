package app.launcher;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * A list of the device's media codecs (DataHolder's codec mode reads one MediaCodecList kind). The
 * defaults read the platform's list of all codecs.
 */
public interface CodecInfoSource {
    default int getCodecCount() {
        return new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos().length;
    }

    default MediaCodecInfo getCodecInfo(int index) {
        return new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()[index];
    }

    /** Whether secure decoders are listed as codecs of their own (true for MediaCodecList). */
    default boolean isEnabled() {
        return true;
    }

    default boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }

    default boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }
}
