/*
 * One-line static wrappers around platform and java.time calls: notification channels and
 * snoozing, adaptive icon layers, pin requests, instant-app and HDR checks, autofill hints, widget
 * executors, and Instant, Duration and date conversions. No method holds state; each forwards its
 * arguments and returns the platform's result unchanged. Several wrapped types, such as
 * NotificationChannel, AdaptiveIconDrawable and the java.time classes, exist only from API 26.
 */
package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.view.Display;
import android.widget.EditText;

import dralalio.launcher.notification.NotificationListener;

import java.nio.file.attribute.FileTime;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.concurrent.Executor;

public abstract class PlatformCompat2 {

    public static boolean isInstantApp(PackageManager packageManager) {
        return packageManager.isInstantApp();
    }

    public static LauncherApps.PinItemRequest toPinItemRequest(Parcelable parcelable) {
        // Throws ClassCastException unless the Parcelable really is a PinItemRequest.
        return (LauncherApps.PinItemRequest) parcelable;
    }

    public static Instant instantMinus(Instant instant, Duration duration) {
        // Instant.minus throws if the result falls outside the supported Instant range.
        return instant.minus(duration);
    }

    public static StatusBarNotification[] getSnoozedNotifications(NotificationListener listener) {
        return listener.getSnoozedNotifications();
    }

    public static String formatDateTime(LocalDateTime localDateTime, DateTimeFormatter dateTimeFormatter) {
        // Throws DateTimeException if the formatter needs a field a LocalDateTime lacks, such as
        // an offset or zone.
        return localDateTime.format(dateTimeFormatter);
    }

    public static void setLockscreenPublic(NotificationChannel notificationChannel) {
        // VISIBILITY_PUBLIC lets the notification's full content show on the lock screen.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static boolean isAdaptiveIconDrawable(Object object) {
        // Same test as isAdaptiveIcon but for an untyped value; null yields false.
        return object instanceof AdaptiveIconDrawable;
    }

    public static void noOp() {
    }

    public static void snoozeFor(NotificationListener listener, String key, long milliseconds) {
        // The snooze length is in milliseconds, so 60000 snoozes for one minute.
        listener.snoozeNotification(key, milliseconds);
    }

    public static NotificationChannel createBatchReminderChannel(String reminder) {
        // The channel id is fixed; only the user-visible name varies with the argument.
        return new NotificationChannel("batch_reminder", reminder, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Drawable getAdaptiveBackground(AdaptiveIconDrawable adaptiveIconDrawable) {
        return adaptiveIconDrawable.getBackground();
    }

    public static Instant dateToInstant(Date date) {
        return date.toInstant();
    }

    public static Duration durationMinus(Duration duration1, Duration duration2) {
        // Duration arithmetic throws ArithmeticException on overflow.
        return duration1.minus(duration2);
    }

    public static int getChannelImportance(NotificationChannel notificationChannel) {
        return notificationChannel.getImportance();
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static Class pinItemRequestClass() {
        return LauncherApps.PinItemRequest.class;
    }

    public static void snoozeBriefly(NotificationListener listener, String key) {
        // Uses the shortest positive snooze, 1 ms.
        listener.snoozeNotification(key, 1L);
    }

    public static Duration durationPlus(Duration duration1, Duration duration2) {
        return duration1.plus(duration2);
    }

    public static Instant instantPlus(Instant instant, Duration duration) {
        return instant.plus(duration);
    }

    public static void setAutofillHints(EditText editText, String[] hints) {
        editText.setAutofillHints(hints);
    }

    public static long fileTimeToMillis(FileTime fileTime) {
        // FileTime.toMillis saturates at Long.MIN_VALUE or Long.MAX_VALUE instead of overflowing.
        return fileTime.toMillis();
    }

    public static AdaptiveIconDrawable castToAdaptiveIcon(Drawable drawable) {
        // Call only after isAdaptiveIcon returned true, or this throws ClassCastException.
        return (AdaptiveIconDrawable) drawable;
    }

    public static LocalDateTime toLocalDateTime(OffsetDateTime offsetDateTime) {
        // Drops the offset, keeping the local date and time as seen at that offset.
        return offsetDateTime.toLocalDateTime();
    }

    public static void setWidgetExecutor(android.appwidget.AppWidgetHostView widgetHostView, Executor executor) {
        widgetHostView.setExecutor(executor);
    }

    public static NotificationChannel createMorningModeChannel(String morningMode) {
        // Unlike the batch reminder channel, this one uses IMPORTANCE_HIGH.
        return new NotificationChannel("morning-mode", morningMode, NotificationManager.IMPORTANCE_HIGH);
    }

    public static OffsetDateTime atOffset(Instant instant, ZoneOffset zoneOffset) {
        return instant.atOffset(zoneOffset);
    }

    public static boolean isAdaptiveIcon(Drawable drawable) {
        return drawable instanceof AdaptiveIconDrawable;
    }

    public static AdaptiveIconDrawable castToAdaptiveIconObject(Object object) {
        return (AdaptiveIconDrawable) object;
    }

    public static Drawable getAdaptiveForeground(AdaptiveIconDrawable adaptiveIconDrawable) {
        return adaptiveIconDrawable.getForeground();
    }

    public static boolean isHdr(Display display) {
        return display.isHdr();
    }
}
