/*
 * Static pass-throughs that set authentication-required on an action builder and
 * foreground-service behavior on a notification builder, returning the same builder for chaining.
 */
package app.launcher;

import android.app.Notification;

public abstract class NotificationBuilderHelper2 {
    public static Notification.Action.Builder withAuthenticationRequired(Notification.Action.Builder builder, boolean z) {
        return builder.setAuthenticationRequired(z);
    }

    public static Notification.Builder withForegroundServiceBehavior(Notification.Builder builder, int i) {
        return builder.setForegroundServiceBehavior(i);
    }
}
