/*
 * Runnable that promotes the given SystemForegroundService to the foreground, showing the stored
 * notification under the stored id. The foreground service type is passed only on platform levels
 * that accept it; older levels use the two-argument startForeground, and the type goes unused
 * there.
 */
package app.launcher;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundServiceStarter implements Runnable {
    public final int foregroundServiceType;
    public final Notification notification;
    public final int notificationId;
    public final SystemForegroundService service;

    public ForegroundServiceStarter(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        int VERSION_SDK_INT= Build.VERSION.SDK_INT;
        int serviceType = this.foregroundServiceType;
        Notification notification = this.notification;
        int notificationId = this.notificationId;
        Service foregroundService = this.service;
        // The three-argument startForeground that takes a service type exists from API 29 onward,
        // so levels below 29 fall through to the plain call.
        if (VERSION_SDK_INT >= 31) {
            foregroundService.startForeground(notificationId, notification, serviceType);
        } else if (VERSION_SDK_INT >= 29) {
            foregroundService.startForeground(notificationId, notification, serviceType);
        } else {
            foregroundService.startForeground(notificationId, notification);
        }
    }
}
