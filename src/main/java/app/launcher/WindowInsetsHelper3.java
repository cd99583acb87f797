/*
 * Wraps Android 11 (API 30) window and inset calls in static methods so callers can keep them
 * behind a version check. The set and clear pairs use setSystemBarsAppearance, whose second
 * argument is a mask that limits the change to one flag.
 */
package app.launcher;

import android.os.ext.SdkExtensions;
import android.util.SparseArray;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper3 {
    public static boolean containsIndex(SparseArray $receiver, int index) {
        return $receiver.contains(index);
    }

    public static int displayCutoutType() {
        return WindowInsets.Type.displayCutout();
    }

    public static int tappableElementType() {
        return WindowInsets.Type.tappableElement();
    }

    public static int mandatorySystemGesturesType() {
        return WindowInsets.Type.mandatorySystemGestures();
    }

    public static int sdkExtensionVersion() {
        // 30 is the API level for Android 11, so this reads the SDK extension level installed for
        // that release.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        // Mask 16 is APPEARANCE_LIGHT_NAVIGATION_BARS; a value of 0 under that mask clears only
        // this flag and leaves the status bar setting as it was.
        controller.setSystemBarsAppearance(0, 16);
    }

    public static int captionBarType() {
        return WindowInsets.Type.captionBar();
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        // Setting both value and mask to 16 turns on light navigation bars without touching other
        // appearance flags.
        controller.setSystemBarsAppearance(16, 16);
    }

    public static WindowInsetsController getInsetsController(Window window) {
        return window.getInsetsController();
    }

    public static int systemGesturesType() {
        return WindowInsets.Type.systemGestures();
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        // 8 is APPEARANCE_LIGHT_STATUS_BARS, used as both the value and the mask so only the
        // status bar flag changes.
        controller.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        // A value of 0 under mask 8 clears the light status bar flag and leaves the navigation bar
        // flag as it was.
        controller.setSystemBarsAppearance(0, 8);
    }
}
