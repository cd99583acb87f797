package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Drawable;

/**
 * One action chip of a notification entry: the platform action (null for an extra action added
 * by the launcher), its title, its icon (only smart actions load one) and the intent it sends.
 */
public final class NotificationAction {
    public static final NotificationActionCompanion Companion = new NotificationActionCompanion();

    public final Notification.Action action;
    public final CharSequence title;
    public final Drawable icon;
    public final PendingIntent intent;

    public NotificationAction(Notification.Action action, CharSequence title, Drawable icon, PendingIntent intent) {
        this.action = action;
        this.title = title;
        this.icon = icon;
        this.intent = intent;
    }
}
