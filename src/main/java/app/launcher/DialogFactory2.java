package app.launcher;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Morning mode's app components (MorningModeScheduler.appComponents, AppDependencies): the
 * notification manager that posts and cancels its heads-up, and the feature toggles (modeStates).
 */
public final class DialogFactory2 {
   public static final DialogFactoryCompanion Companion = new DialogFactoryCompanion();
   public final Context context;
   public final NotificationManager notifications;
   public final NotificationToggles modeStates;

   public DialogFactory2(Context context, NotificationToggles modeStates) {
      this.context = context;
      this.notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      this.modeStates = modeStates;
   }
}
