/*
 * Reports whether the default display supports HDR type 1. It goes from the display system service
 * to display 0, then reads that display's HDR capabilities through DeviceUtils and scans the list
 * of supported types.
 */
package app.launcher;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public abstract class DisplayHelper {
    // Looks for type 1 among the HDR types supported by the default display.
    public static boolean isSupportedDisplay(Context context) {
        Display defaultDisplay;
        boolean z = false;
        // When the service is absent, no display is checked and the method falls through to return
        // false.
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        if (displayManager != null) {
            defaultDisplay = displayManager.getDisplay(0);
        } else {
            defaultDisplay = null;
        }
        if (defaultDisplay != null && defaultDisplay.isHdr()) {
            for (int i : DeviceUtils.getSupportedHdrTypes(DeviceUtils.getHdrCapabilities(defaultDisplay))) {
                if (i == 1) {
                    return true;
                }
            }
        }
        // Reached when there is no display, the display is not HDR, or no listed type equals 1; z
        // is false on every path that gets here.
        return z;
    }
}
