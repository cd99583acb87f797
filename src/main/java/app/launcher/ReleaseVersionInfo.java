/*
 * Mostly one-line static pass-throughs to Android framework APIs for outlines, process exit
 * records, install sources, vibration compositions, window metrics, location, telephony display
 * info, notification channels and accessibility actions, each returning the framework result
 * unchanged. None of them checks the running platform level, so callers must do that before
 * calling. Framework exceptions propagate as they are; the one checked exception, from the
 * install-source lookup, is rethrown unchecked. Exit records can be held as plain Object values
 * and turned back into their type with the cast helpers.
 */
package app.launcher;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.ext.SdkExtensions;
import android.telephony.TelephonyDisplayInfo;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public abstract class ReleaseVersionInfo {
    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }

    public static long getExitTimestamp(ApplicationExitInfo exit) {
        return exit.getTimestamp();
    }

    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    /**
     * The location is not returned here; it arrives later through the callback on the given
     * executor, and cancellationSignal can abort the request.
     */
    public static void getCurrentLocation(LocationManager manager, String provider, CancellationSignal cancellationSignal, Executor executor, Consumer callback) {
        manager.getCurrentLocation(provider, cancellationSignal, executor, callback);
    }

    /**
     * A null package selects the calling app's own package, and pid 0 with a maximum of 0 removes
     * the process and count limits. The raw list holds ApplicationExitInfo elements, which
     * asApplicationExitInfo casts back.
     */
    public static List getHistoricalExitReasons(ActivityManager am) {
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static String getReleaseOrCodename() {
        return Build.VERSION.RELEASE_OR_CODENAME;
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getPressAndHoldAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getImeEnterAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
    }

    public static String getInitiatingPackageName(InstallSourceInfo installSourceInfo) {
        return installSourceInfo.getInitiatingPackageName();
    }

    public static int getOverrideNetworkType(TelephonyDisplayInfo telephonyDisplayInfo) {
        return telephonyDisplayInfo.getOverrideNetworkType();
    }

    public static VibrationEffect.Composition startComposition() {
        return VibrationEffect.startComposition();
    }

    /**
     * Adds the primitive at full scale 1.0 with no delay.
     */
    public static void addPrimitive(VibrationEffect.Composition composition, int primitiveId) {
        composition.addPrimitive(primitiveId, 1.0f);
    }

    /**
     * Always adds the click primitive; only its scale and delay vary.
     */
    public static void addPrimitiveDefault(VibrationEffect.Composition composition, float scale, int delay) {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, scale, delay);
    }

    public static void addPrimitiveWithDelay(VibrationEffect.Composition composition, int primitiveId, float scale, int delay) {
        composition.addPrimitive(primitiveId, scale, delay);
    }

    public static VibrationEffect composeEffect(VibrationEffect.Composition composition) {
        return composition.compose();
    }

    /**
     * The returned array lines up with effectIds, with one support state for each id.
     */
    public static int[] areEffectsSupported(Vibrator vibrator, int[] effectIds) {
        return vibrator.areEffectsSupported(effectIds);
    }

    /**
     * One flag for each primitive id, in the same order as the input.
     */
    public static boolean[] arePrimitivesSupported(Vibrator vibrator, int[] primitiveIds) {
        return vibrator.arePrimitivesSupported(primitiveIds);
    }

    public static Rect getBounds(WindowMetrics windowMetrics) {
        return windowMetrics.getBounds();
    }

    public static String getParentChannelId(NotificationChannel channel) {
        return channel.getParentChannelId();
    }

    public static String getInstallingPackageName(InstallSourceInfo installSourceInfo) {
        return installSourceInfo.getInstallingPackageName();
    }

    /**
     * Unchecked cast; a value of any other type throws ClassCastException.
     */
    public static InstallSourceInfo asInstallSourceInfo(Object o) {
        return (InstallSourceInfo) o;
    }

    /**
     * Looks up the install source of one hard-coded package name rather than the caller's. If that
     * package is not installed, NameNotFoundException escapes unchecked through sneakyThrow.
     */
    public static InstallSourceInfo getInstallSourceInfo(PackageManager pm) {
        try {
            return pm.getInstallSourceInfo("dralalio.launcher");
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    public static String getOriginatingPackageName(InstallSourceInfo installSourceInfo) {
        return installSourceInfo.getOriginatingPackageName();
    }

    public static int getReason(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getReason();
    }

    public static ApplicationExitInfo asApplicationExitInfo(Object o) {
        return (ApplicationExitInfo) o;
    }

    public static void logExitInfo(ApplicationExitInfo applicationExitInfo) {
        applicationExitInfo.toString();
    }

    /**
     * An IOException raised while opening the trace propagates to the caller.
     */
    public static InputStream getTraceInputStream(ApplicationExitInfo applicationExitInfo) throws IOException {
        return applicationExitInfo.getTraceInputStream();
    }

    public static WindowInsets getWindowInsets(WindowMetrics metrics) {
        return metrics.getWindowInsets();
    }

    public static WindowMetrics getCurrentWindowMetrics(WindowManager wm) {
        return wm.getCurrentWindowMetrics();
    }

    /**
     * T is inferred as RuntimeException at the call site and erased at run time, so the cast does
     * nothing and the original checked exception is thrown without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler treats
     * that branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
