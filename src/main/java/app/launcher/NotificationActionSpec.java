/*
 * Holds one notification action together with its owner, its NotificationAction kind, the
 * PendingIntent it fires, a RemoteInput and a list of extras. The constructor stores each
 * reference as given, with no checks.
 */
package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;

import java.util.List;

public final class NotificationActionSpec {
    public final Notification.Action action;
    public final NotificationOwner owner;
    public final PendingIntent pendingIntent;
    public final NotificationAction kind;
    public final List extras;
    public final RemoteInput remoteInput;

    public NotificationActionSpec(NotificationOwner owner, NotificationAction kind, Notification.Action action, PendingIntent pendingIntent, RemoteInput remoteInput, List extras) {
        this.owner = owner;
        this.kind = kind;
        this.action = action;
        this.pendingIntent = pendingIntent;
        this.remoteInput = remoteInput;
        this.extras = extras;
    }
}
