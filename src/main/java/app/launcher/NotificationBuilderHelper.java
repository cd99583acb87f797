/*
 * Static helper that sets whether a notification builder shows its timestamp.
 */
package app.launcher;

import android.app.Notification;

public abstract class NotificationBuilderHelper {

  public static Notification.Builder setShowWhen(Notification.Builder builder, boolean z) {
    return builder.setShowWhen(z);
  }
}
