/*
 * Static wrapper for Window.setDecorFitsSystemWindows, which exists only from API 30.
 */
package app.launcher;

import android.view.Window;

public abstract class WindowInsetsHelper2 {

    public static void setDecorFits(Window window, boolean fls) {
        window.setDecorFitsSystemWindows(fls);
    }
}
