/*
 * Gathers one-line static pass-throughs to Android platform and Java stream APIs: notification
 * ranking and listener binding, wallpaper setting, locale lists, HDR display info, content-trigger
 * job setup and default network callbacks. Each method forwards its arguments unchanged and
 * returns the platform result, and the class keeps no state of its own.
 */
package app.launcher;

import android.app.WallpaperManager;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.icu.util.ULocale;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.LocaleList;
import android.service.notification.NotificationListenerService;
import android.text.TextPaint;
import android.view.Display;

import dralalio.launcher.notification.NotificationListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * Static wrappers around platform calls.
 */
public abstract class DeviceUtils {

    public static CharSequence getImportanceExplanation(
        NotificationListenerService.Ranking ranking
    ) {
        return ranking.getImportanceExplanation();
    }

    public static boolean isWallpaperSetAllowed(WallpaperManager wallpaperManager) {
        return wallpaperManager.isSetWallpaperAllowed();
    }

    public static void setWallpaperStream(
        WallpaperManager wallpaperManager,
        ByteArrayInputStream byteArrayIS,
        int flags
    ) throws IOException {
        // Passes a null visible crop hint, so the whole image is used, and allowBackup as true;
        // flags selects the system wallpaper, the lock wallpaper or both.
        wallpaperManager.setStream(byteArrayIS, null, true, flags);
    }

    public static LocaleList getTextLocales(TextPaint textPaint) {
        return textPaint.getTextLocales();
    }

    public static String describeLocales(LocaleList localeList) {
        return localeList.toString();
    }

    public static boolean isLocaleListEmpty(LocaleList localeList) {
        return localeList.isEmpty();
    }

    public static LocaleList getDefaultLocales() {
        return LocaleList.getDefault();
    }

    public static int getLocaleCount(LocaleList localeList) {
        return localeList.size();
    }

    public static Locale getLocale(
        LocaleList localeList,
        int position
    ) {
        // Valid positions run from 0 to size minus one; LocaleList.get returns null outside that
        // range.
        return localeList.get(position);
    }

    public static String getScript(ULocale uLocale) {
        return uLocale.getScript();
    }

    public static void forEachElement(
        Stream stream,
        Consumer action
    ) {
        // Runs the terminal forEach, the same as consumeStream, so the stream can't be used again
        // afterwards.
        stream.forEach(action);
    }

    public static IntStream codePoints(CharSequence text) {
        return text.codePoints();
    }

    public static Stream mapToObj(
        IntStream stream,
        IntFunction mapper
    ) {
        return stream.mapToObj(mapper);
    }

    public static void consumeStream(
        Stream stream,
        Consumer action
    ) {
        stream.forEach(action);
    }

    /**
     * Yields 1 up to endExclusive minus one; e.g. 4 gives 1, 2, 3, and any value of 1 or less
     * gives an empty stream.
     */
    public static IntStream rangeFrom1(int endExclusive) {
        return IntStream.range(1, endExclusive);
    }

    public static Object[] toArray(Stream stream) {
        return stream.toArray();
    }

    public static LocaleList castToLocaleList(Object localeList) {
        // A non-LocaleList argument throws ClassCastException; null passes through as null.
        return (LocaleList) localeList;
    }

    public static int hashOf(LocaleList localeList) {
        return localeList.hashCode();
    }

    public static Display.HdrCapabilities getHdrCapabilities(Display display) {
        return display.getHdrCapabilities();
    }

    public static int[] getSupportedHdrTypes(Display.HdrCapabilities hdrCapabilities) {
        return hdrCapabilities.getSupportedHdrTypes();
    }

    public static void requestRebind(ComponentName componentName) {
        // Static platform call asking the system to bind the given listener component again.
        NotificationListenerService.requestRebind(componentName);
    }

    public static int getImportance(NotificationListenerService.Ranking ranking) {
        return ranking.getImportance();
    }

    public static int getSuppressedVisualEffects(NotificationListenerService.Ranking ranking) {
        return ranking.getSuppressedVisualEffects();
    }

    public static void setTriggerContentUpdateDelay(
        JobInfo.Builder builder,
        long value
    ) {
        // Delay in milliseconds after the latest observed content change before the job may run.
        builder.setTriggerContentUpdateDelay(value);
    }

    public static void setTriggerContentMaxDelay(
        JobInfo.Builder builder,
        long value
    ) {
        // Upper bound in milliseconds on how long the job waits once content changes are seen.
        builder.setTriggerContentMaxDelay(value);
    }

    public static void addTriggerContentUri(
        JobInfo.Builder builder,
        JobInfo.TriggerContentUri uri
    ) {
        builder.addTriggerContentUri(uri);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        // flags is 0 or FLAG_NOTIFY_FOR_DESCENDANTS, which also watches URIs below the given one.
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void unbindListener(NotificationListener listener) {
        // Unbinds this listener instance; requestRebind can bind its component again.
        listener.requestUnbind();
    }

    public static void noOp() {}

    public static void registerDefaultNetworkCallback(
        ConnectivityManager connectivityManager,
        ConnectivityManager.NetworkCallback networkCallback
    ) {
        // The callback follows whichever network is the system default until it is unregistered.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
