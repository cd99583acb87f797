/*
 * Supplies notification-related prompt cards and a notification log. The constructor registers
 * this object with the action store for two prompt kinds and installs it on the resolver.
 * shouldShow decides from resolver state and the system badging setting whether a prompt applies,
 * and createCard builds that prompt's dialog with a callback carrying the prompt's index.
 * showNotificationLog reads the current listener's active and snoozed notifications into a text
 * report and posts it to the controller's events. Other actions go through the controller:
 * launchAction posts a refresh, and awaitEvent forwards transitions.
 */
package app.launcher;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.util.SwitchCaseException;

import np.NPFog;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class NotificationPrompts implements ItemSource
{
  /**
   * At runtime this is a ResolverBase: the constructor and shouldShow cast it, so any other
   * Marker2 implementation throws ClassCastException.
   */
  public final Marker2 context;
  public final CoroutineScope preferences;
  public final GateHolder controller;
  public final ActionStore eventBus;
  
  public final Object awaitEvent(ItemTransition paramItemTransition, Continuation paramContinuation)
  {
    Object result = controller.handleTransition(paramItemTransition, paramContinuation);
    // A suspending transition returns the COROUTINE_SUSPENDED marker so the caller suspends too.
    // Any other result is discarded and replaced by Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }
  
  public NotificationPrompts(Marker2 paramMarker2, GateHolder paramGateHolder, ActionStore paramActionStore, CoroutineScope paramCoroutineScope)
  {
    context = paramMarker2;
    controller = paramGateHolder;
    eventBus = paramActionStore;
    preferences = paramCoroutineScope;
    // Registers this object as the provider for these two prompt kinds.
    eventBus.registerProvider(LabelPart.NOTIFICATION_ENABLE_DOTS, this);
    eventBus.registerProvider(LabelPart.NOTIFICATION_NO_PERMISSION, this);
    ((ResolverBase)paramMarker2).iconPack = this;
  }
  
  @Override
  public final NoticeCard createCard(LabelPart prompt, DialogHost paramNotificationLogState)
  {
    // Cases are chosen by ordinal: 0 onboarding, 1 enable dots, 2 notifications broken. Any other
    // ordinal throws SwitchCaseException, and reordering the enum constants changes which card
    // each prompt gets.
    int i = prompt.ordinal();
    NoticeCard card;
    if (i != 0)
    {
      if (i != 1)
      {
        if (i == 2)
        {
          // The index given to DialogCallback matches the prompt's ordinal, so the button action
          // can tell the three cards apart.
          DialogCallback callback = new DialogCallback(this, 2);
          card = DialogFactory.createDialog(paramNotificationLogState.factory, paramNotificationLogState, R.string.dialog_notifications_broken_title, null, R.string.dialog_notifications_broken_info_button, null, R.drawable.ic_ip_act_message, 0, callback, 212);
        }
        else
        {
          throw new SwitchCaseException(prompt);
        }
      }
      else
      {
        DialogCallback callback = new DialogCallback(this, 1);
        card = DialogFactory.createDialog(paramNotificationLogState.factory, paramNotificationLogState, R.string.notification_dots_enable_title_long, null, R.string.button_enable, null, R.drawable.ic_ip_act_switch_on, 0, callback, 212);
      }
    }
    else
    {
      DialogCallback callback = new DialogCallback(this, 0);
      card = DialogFactory.createDialog(paramNotificationLogState.factory, paramNotificationLogState, R.string.notification_onboarding_title, null, R.string.button_great, null, R.drawable.ic_ip_act_message, 0, callback, 212);
    }
    return card;
  }
  
  @Override
  public final boolean shouldShow(LabelPart prompt)
  {
    // Uses the same ordinal mapping as createCard. Each case starts from false and turns true only
    // when all its conditions hold.
    int i = prompt.ordinal();
    boolean hidden = false;
    boolean show;
    Marker2 marker;
    ResolverBase resolver;
    if (i != 0)
    {
      if (i != 1)
      {
        // The broken-notifications prompt appears only while the resolver has a pending dialog and
        // isPermitted() returns false.
        if (i == 2)
        {
          marker = context;
          resolver = (ResolverBase)marker;
          show = hidden;
          if (resolver.hasPendingDialog)
          {
            resolver = (ResolverBase)marker;
            show = hidden;
            if (!resolver.isPermitted()) {
              show = true;
            }
          }
        }
        else
        {
          throw new SwitchCaseException(prompt);
        }
      }
      else
      {
        marker = context;
        resolver = (ResolverBase)marker;
        show = hidden;
        // The enable-dots prompt needs four things: dots enabled in the resolver, the feature
        // flag, the system badging setting not equal to 1, and a badge icon. A missing setting
        // reads as 1, so it counts as on and hides the prompt.
        if (resolver.dotsEnabled)
        {
          show = hidden;
          // only offered while the system setting for notification dots is switched off
          if (FeatureFlags2.notificationFeaturesAvailable
              && Settings.Secure.getInt(resolver.context.getContentResolver(), "notification_badging", 1) != 1)
          {
            show = hidden;
            if (resolver.hasBadgeIcon()) {
              show = true;
            }
          }
        }
      }
    }
    else
    {
      resolver = (ResolverBase)context;
      show = hidden;
      // The onboarding prompt shows while dots are enabled but no badge icon exists yet.
      if (resolver.dotsEnabled)
      {
        marker = context;
        resolver = (ResolverBase)marker;
        show = hidden;
        if (!resolver.hasBadgeIcon()) {
          show = true;
        }
      }
    }
    return show;
  }
  
  public final void launchAction()
  {
    GateHolder holder = controller;
    // Posts a refresh action with code 3 to the controller's event stream.
    RefreshAction action = new RefreshAction(holder, 3);
    TextFormatter.post(holder.events, action);
  }
  
  public final void showNotificationLog()
  {
    GateHolder holder = controller;
    ResolverBase resolver = (ResolverBase)holder.resolver;
    StatusBarNotification[] notificationArray = null;
    // With no current listener, logState stays null and an error message is shown instead of the
    // log.
    NotificationListener listener = NotificationListener.currentListener != null ? NotificationListener.currentListener.get() : null;
    NotificationLogState logState;
    if (listener != null)
    {
      Object companion = NotificationLogState.Companion;
      Context listenerContext = resolver.context;
      logState = new NotificationLogState();
      logState.listener = listener;
      logState.ranking = new NotificationListenerService.Ranking();
      StringBuilder builder = new StringBuilder();
      StatusBarNotification[] fetched;
      // If fetching fails, fetched is left null. Only general exceptions are reported;
      // OutOfMemoryError and SecurityException are dropped silently.
      try
      {
        fetched = listener.getActiveNotifications();
      }
      catch (OutOfMemoryError outOfMemoryError)
      {
        fetched = notificationArray;
      }
      catch (SecurityException securityException)
      {
        fetched = notificationArray;
      }
      catch (Exception exception)
      {
        ErrorReporter.report(exception);
        fetched = notificationArray;
      }
      // A null result becomes an empty array, so the counts below print 0 instead of throwing.
      StatusBarNotification[] activeNotifications = fetched;
      if (fetched == null) {
        activeNotifications = new StatusBarNotification[0];
      }
      // snoozed notifications are only queried where the platform supports them
      if (FeatureFlags2.notificationFeaturesAvailable) {
        try
        {
          // A failure here leaves notificationArray at its initial null, which is then replaced by
          // an empty array.
          notificationArray = PlatformCompat2.getSnoozedNotifications(listener);
        }
        catch (OutOfMemoryError outOfMemoryError) {}catch (SecurityException securityException) {}catch (Exception exception)
        {
          ErrorReporter.report(exception);
        }
      } else {
        notificationArray = new StatusBarNotification[0];
      }
      StatusBarNotification[] snoozedNotifications = notificationArray;
      if (notificationArray == null) {
        snoozedNotifications = new StatusBarNotification[0];
      }
      // The report starts with a localized string and then device details, so it can be read
      // without the device.
      builder.append(listenerContext.getString(NPFog.d(2124030174)));
      builder.append("\n\nDevice: ");
      builder.append(Build.PRODUCT);
      builder.append("\nManufacturer: ");
      builder.append(Build.BRAND);
      builder.append("\nAndroid version: ");
      builder.append(Build.VERSION.SDK_INT);
      builder.append("\nNiagara Launcher version: 1.15.1");
      builder.append("\nNo. of visible notifications: ");
      builder.append(activeNotifications.length);
      builder.append("\nNo. of snoozed notifications: ");
      builder.append(snoozedNotifications.length);
      builder.append("\n\n");
      int i = activeNotifications.length;
      int j = 0;
      // Null entries in the array are skipped, not written.
      for (int k = 0; k < i; k++)
      {
        StatusBarNotification notification = activeNotifications[k];
        if (notification != null) {
          logState.appendNotification(builder, notification);
        }
      }
      // This is true exactly when snoozed notifications exist: with length 0 it is 1^1 = 0, and
      // with length 3 it is 0^1 = 1. So the snoozed header appears only if there is something
      // under it.
      if (((snoozedNotifications.length == 0 ? 1 : 0) ^ 1) != 0)
      {
        builder.append("Snoozed notifications:");
        builder.append('\n');
        i = snoozedNotifications.length;
        for (int k = j; k < i; k++)
        {
          StatusBarNotification notification = snoozedNotifications[k];
          if (notification != null) {
            logState.appendNotification(builder, notification);
          }
        }
      }
      // The finished report is stored on the log state and read back below as the dialog text.
      logState.text = builder.toString();
    }
    else
    {
      logState = null;
    }
    Context appContext = holder.context;
    // A null log state shows the unknown-error message; otherwise a titled text item carrying the
    // report is posted to the controller's events.
    if (logState == null) {
      HashUtils.showMessage(appContext, R.string.error_unknown, appContext, 0);
    } else {
      TextFormatter.post(holder.events, new LinkText(appContext.getText(R.string.dialog_notif_log_title), (String)logState.text, 0));
    }
  }
}
