/*
 * Rates how well a codec's advertised performance points support a given video size and frame
 * rate, returning 0, 1 or 2.
 */
package app.launcher;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.util.List;

public abstract class VideoCapabilityChecker {
    public static int getSupportedLevel(MediaCodecInfo.VideoCapabilities caps, String mime, int width, int height, double frameRate) {
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> performancePoints = VideoCapabilityHelper.getPerformancePoints(caps);
        if (performancePoints == null || performancePoints.isEmpty()) {
            // An absent or empty list of performance points gives 0.
            return 0;
        }
        VideoCapabilityHelper.ensureInitialized();
        MediaCodecInfo.VideoCapabilities.PerformancePoint target = VideoCapabilityHelper.createPerformancePoint(
                width, height, (int) frameRate);
        int level = 1;
        for (int i = 0; i < performancePoints.size(); i++) {
            MediaCodecInfo.VideoCapabilities.PerformancePoint point = VideoCapabilityHelper.toPerformancePoint(performancePoints.get(i));
            if (VideoCapabilityHelper.covers(point, target)) {
                // The result is 2 as soon as any performance point covers the requested size and
                // rate.
                level = 2;
                break;
            }
        }
        // For AVC with no covering point, the result drops to 1 if some point covers the helper's
        // reference point, and to 0 otherwise. Other MIME types stay at 1.
        if (level == 1 && mime.equals(MediaFormat.MIMETYPE_VIDEO_AVC)) {
            MediaCodecInfo.VideoCapabilities.PerformancePoint reference = VideoCapabilityHelper.referencePoint();
            for (int i = 0; i < performancePoints.size(); i++) {
                MediaCodecInfo.VideoCapabilities.PerformancePoint point = VideoCapabilityHelper.toPerformancePoint(performancePoints.get(i));
                if (VideoCapabilityHelper.covers(point, reference)) {
                    return 1;
                }
            }
            return 0;
        }
        return level;
    }
}
