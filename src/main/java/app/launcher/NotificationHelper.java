/*
 * Static pass-throughs to Notification.Builder and Notification.Action.Builder. Each returns the
 * builder call's result, so calls can be chained. An action is made with newActionBuilder, given
 * extras and remote inputs, built with buildAction, and attached through withAction. The group,
 * summary, sort key and local-only setters configure the notification builder the same way.
 */
package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.os.Bundle;

public abstract class NotificationHelper {
   /**
    * Extras and remote inputs must be added to the builder before this call to appear in the built
    * action.
    */
   public static final Notification.Action buildAction(Notification.Action.Builder builder) {
      return builder.build();
   }

   public static final Notification.Builder withAction(Notification.Builder builder, Notification.Action action) {
      return builder.addAction(action);
   }

   public static final Notification.Action.Builder withExtras(Notification.Action.Builder builder, Bundle extras) {
      return builder.addExtras(extras);
   }

   public static final Notification.Builder withGroup(Notification.Builder builder, String group) {
      return builder.setGroup(group);
   }

   public static final Notification.Builder withGroupSummary(Notification.Builder builder, boolean groupSummary) {
      return builder.setGroupSummary(groupSummary);
   }

   public static final Notification.Builder withLocalOnly(Notification.Builder builder, boolean localOnly) {
      return builder.setLocalOnly(localOnly);
   }

   public static final Notification.Builder withSortKey(Notification.Builder builder, String sortKey) {
      return builder.setSortKey(sortKey);
   }

   public static final Notification.Action.Builder newActionBuilder(int icon, CharSequence title, PendingIntent intent) {
      return new Notification.Action.Builder(icon, title, intent);
   }

   public static final Notification.Action.Builder withRemoteInput(Notification.Action.Builder builder, RemoteInput input) {
      return builder.addRemoteInput(input);
   }

   /**
    * Reads back the group key set through withGroup.
    */
   public static final String getGroup(Notification notification) {
      return notification.getGroup();
   }
}
