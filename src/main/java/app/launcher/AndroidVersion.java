// Hands on to media3: androidx.media3.common.util.Util.
package app.launcher;

import android.os.Handler;
import androidx.media3.common.util.Util;
import java.io.Closeable;
import java.math.RoundingMode;

/**
 * Static pass-throughs to media3's Util; names given in pairs call the same Util method.
 */
public final class AndroidVersion {
    public static final int sdkInt = Util.SDK_INT;
    public static final int SDK_INT = Util.SDK_INT;

    private AndroidVersion() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Util.areEqual(a, b);
    }

    public static boolean equalsStr(Object a, Object b) {
        return Util.areEqual(a, b);
    }

    /**
     * Runs the runnable directly when called on the handler's thread and posts it otherwise.
     */
    public static boolean post(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }

    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }

    public static boolean isLinearPcmEncoding(int encoding) {
        return Util.isEncodingLinearPcm(encoding);
    }

    public static boolean isSupported(int encoding) {
        return Util.isEncodingLinearPcm(encoding);
    }

    public static int getPcmFrameSize(int encoding, int channelCount) {
        return Util.getPcmFrameSize(encoding, channelCount);
    }

    /**
     * Converts milliseconds to microseconds; for example, 5 ms becomes 5000 µs.
     */
    public static long convert(long timeMs) {
        return Util.msToUs(timeMs);
    }

    /**
     * Computes value × multiplier ÷ divisor with the given rounding without overflowing the
     * intermediate product.
     */
    public static long divideRounded(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }
}
