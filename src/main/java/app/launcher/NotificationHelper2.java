/*
 * Sets an Icon as the large icon that a BigPictureStyle shows in the expanded notification.
 */
package app.launcher;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class NotificationHelper2 {
    public static void setBigLargeIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigLargeIcon(icon);
    }
}
