/*
 * Chooses and holds one AnalyticsLogger implementation for a window's insets controller. One
 * constructor wraps an already obtained WindowInsetsController directly in InsetsControllerImpl30.
 * The other takes a Window and a View and picks the implementation class by the running SDK level.
 * Each constructor builds its own CategoryMap and hands it to the implementation, and impl never
 * changes after construction.
 */
package app.launcher;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerHelper {
    public final AnalyticsLogger impl;

    public InsetsControllerHelper(WindowInsetsController windowInsetsController) {
        CategoryMap categoryMap = new CategoryMap();
        DagScope dagScope = new DagScope(29, null);
        dagScope.target = windowInsetsController;
        categoryMap.info = dagScope;
        AnalyticsLogger impl30 = new InsetsControllerImpl30(windowInsetsController, categoryMap);
        this.impl = impl30;
    }

    public InsetsControllerHelper(Window window, View view) {
        AnalyticsLogger controllerImplCompat;
        CategoryMap categoryMap = new CategoryMap(view);
        int sdkVersion = Build.VERSION.SDK_INT;
        // Thresholds are checked from highest down, so SDK 28 fails the 30 test and lands on
        // InsetsControllerImpl26, while anything below 23 falls back to InsetsControllerImpl.
        if (sdkVersion >= 30) {
            InsetsControllerImpl30 impl30 = new InsetsControllerImpl30(
                    WindowInsetsHelper3.getInsetsController(window), categoryMap);
            // Only the API 30 path also keeps the Window on the implementation.
            impl30.window = window;
            controllerImplCompat = impl30;
        } else if (sdkVersion >= 26) {
            controllerImplCompat = new InsetsControllerImpl26(window, categoryMap);
        } else if (sdkVersion >= 23) {
            controllerImplCompat = new InsetsControllerImpl23(window, categoryMap);
        } else {
            controllerImplCompat = new InsetsControllerImpl(window, categoryMap);
        }
        this.impl = controllerImplCompat;
    }
}
