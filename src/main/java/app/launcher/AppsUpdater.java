package app.launcher;

import android.content.Context;

/**
 * Koin definition of ServiceFactory4 case 11 (no module in the tree registers it). The search
 * screen's components carry it (AppSource hands it to SearchObserver); no caller reads a member.
 */
public final class AppsUpdater {
    public final Context context;
    public final Home home;
    public final DeviceService deviceService;

    public AppsUpdater(Context context, Home home, DeviceService deviceService) {
        this.context = context;
        this.home = home;
        this.deviceService = deviceService;
    }
}
