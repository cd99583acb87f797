package app.launcher;

import android.os.Build;

/** Facts about the device the launcher runs on, from android.os.Build. */
public final class DeviceInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }

    /** Whether the device maker is name (case ignored), e.g. "samsung", "xiaomi". */
    public static boolean isManufacturer(String name) {
        return name.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }

    /**
     * Whether notifications come to the launcher some other way, so FeaturesScreen offers no
     * notification entry. GUESS: no such device is known in the code, so false (the entry shows).
     */
    /**
     * Whether the first start shows its daylight (light) look. GUESS: the condition is not in the
     * sources, so false (the regular look).
     */
    public static boolean isDaylightMode() {
        return false;
    }

    public static boolean isNotificationSupported() {
        return false;
    }
}
