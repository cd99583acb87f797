/*
 * Static one-line wrappers around newer platform APIs: the ad services MeasurementManager, the
 * ActivityOptions background start mode and the scroll-in-direction accessibility action. The
 * manager, executor and OutcomeReceiver are passed through unchanged, and results or errors arrive
 * later on the receiver through that executor.
 */
package app.launcher;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.app.ActivityOptions;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class MeasurementApi {
   public static Class getMeasurementManagerClass() {
      return MeasurementManager.class;
   }

   /**
    * Has no body; this and doNothingAgain both return at once.
    */
   public static void doNothing() {
   }

   public static void registerTrigger(MeasurementManager manager, Uri uri, java.util.concurrent.Executor executor, OutcomeReceiver receiver) {
      manager.registerTrigger(uri, executor, receiver);
   }

   public static void doNothingAgain() {
   }

   public static MeasurementManager asMeasurementManager(Object instance) {
      // Throws ClassCastException when the object is not a MeasurementManager.
      return (MeasurementManager)instance;
   }

   public static void getMeasurementApiStatus(MeasurementManager manager, java.util.concurrent.Executor executor, OutcomeReceiver receiver) {
      manager.getMeasurementApiStatus(executor, receiver);
   }

   public static ActivityOptions setBackgroundActivityStartMode(ActivityOptions options) {
      // 1 is ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED.
      return options.setPendingIntentBackgroundActivityStartMode(1);
   }

   public static void newDeletionRequestBuilder() {
      // Creates a DeletionRequest.Builder and discards it without building a request.
      new DeletionRequest.Builder();
   }

   public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
      return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
   }

   public static void registerSource(MeasurementManager manager, Uri uri, InputEvent event, java.util.concurrent.Executor executor, OutcomeReceiver receiver) {
      manager.registerSource(uri, event, executor, receiver);
   }
}
