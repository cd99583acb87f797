/*
 * Returns the window extensions vendor API level, or 0 when the extensions classes are missing or
 * the operation is unsupported.
 */
package app.launcher;

import androidx.window.extensions.WindowExtensionsProvider;

public abstract class VendorApiLevelHelper {
    static {
        Reflection.getOrCreateKotlinClass(VendorApiLevelHelper.class).getSimpleName();
    }

    public static int getVendorApiLevel2() {
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError | UnsupportedOperationException e) {
            return 0;
        }
    }
}
