package common;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The wallpaper collection's status and navigation bar appearance (light or dark icons over the
 * list or the full-size preview). controller takes the requested appearance; while the window has
 * lost focus (state 1, e.g. under the system's wallpaper dialog) it only records it, and applies
 * the last request when focus comes back.
 */
public final class SystemBarsController {
    public final Controller controller;

    public SystemBarsController(Window window, View decorView) {
        this.controller = new Controller(new WindowInsetsControllerCompat(window, decorView));
    }

    public static final class Controller {
        /** 0 = bars follow the requests, 1 = requests are held until focus is gained. */
        public static final int STATE_ACTIVE = 0;
        public static final int STATE_HELD = 1;

        private final WindowInsetsControllerCompat insetsController;
        public int state = STATE_ACTIVE;
        public boolean lightStatusBar;
        public boolean lightNavigationBar;

        Controller(WindowInsetsControllerCompat insetsController) {
            this.insetsController = insetsController;
            this.lightStatusBar = insetsController.isAppearanceLightStatusBars();
            this.lightNavigationBar = insetsController.isAppearanceLightNavigationBars();
        }

        public void setLightStatusBar(boolean light) {
            lightStatusBar = light;
            if (state == STATE_ACTIVE) {
                insetsController.setAppearanceLightStatusBars(light);
            }
        }

        public void setLightNavigationBar(boolean light) {
            lightNavigationBar = light;
            if (state == STATE_ACTIVE) {
                insetsController.setAppearanceLightNavigationBars(light);
            }
        }

        public void setState(int state) {
            this.state = state;
        }

        public void onFocusGained() {
            state = STATE_ACTIVE;
            insetsController.setAppearanceLightStatusBars(lightStatusBar);
            insetsController.setAppearanceLightNavigationBars(lightNavigationBar);
        }
    }
}
