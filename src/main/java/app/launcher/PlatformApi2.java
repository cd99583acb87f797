/*
 * Static one-line wrappers around platform and ICU calls: streams, ICU measure formatting of time
 * units, locale lookup and likely-subtag expansion, Unicode script lookup, audio-track routing
 * listeners, an app's minimum SDK and background-data restriction status. Each method only
 * forwards its arguments and returns the platform result, holding no state, so callers compose
 * them, for example getting a MeasureFormat, building Measures from TimeUnits and formatting them.
 */
package app.launcher;

import android.content.pm.ApplicationInfo;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.icu.util.TimeUnit;
import android.icu.util.ULocale;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.os.Handler;

import java.util.Arrays;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Stream;

public abstract class PlatformApi2 {
    public static Stream streamOf(Object[] objArr) {
        return Arrays.stream(objArr);
    }

    /**
     * Plain cast; a non-MeasureFormat argument throws ClassCastException.
     */
    public static MeasureFormat toMeasureFormat(Object obj) {
        return (MeasureFormat) obj;
    }

    /**
     * Fills in missing script and region from ICU's likely-subtags data, e.g. en becomes
     * en_Latn_US.
     */
    public static ULocale withLikelySubtags(ULocale uLocale) {
        return ULocale.addLikelySubtags(uLocale);
    }

    /**
     * Terminal operation: the stream is consumed and cannot be reused afterwards.
     */
    public static void forEachStream(Stream stream, Consumer consumer) {
        stream.forEach(consumer);
    }

    public static MeasureUnit toMeasureUnit(Object obj) {
        return (MeasureUnit) obj;
    }

    public static TimeUnit minuteUnit() {
        return MeasureUnit.MINUTE;
    }

    /**
     * Listener callbacks run on the given handler's thread; pair with removeRoutingListener using
     * the same listener instance.
     */
    public static void addRoutingListener(AudioTrack audioTrack, AudioRouting.OnRoutingChangedListener onRoutingChangedListener, Handler handler) {
        audioTrack.addOnRoutingChangedListener(onRoutingChangedListener, handler);
    }

    /**
     * Takes a code point, not a char; an invalid code point throws IllegalArgumentException.
     */
    public static Character.UnicodeScript unicodeScriptOf(int i) {
        return Character.UnicodeScript.of(i);
    }

    public static Locale getDefaultLocale(Locale.Category category) {
        return Locale.getDefault(category);
    }

    public static MeasureFormat.FormatWidth wideWidth() {
        return MeasureFormat.FormatWidth.WIDE;
    }

    /**
     * The Integer is stored as the measure's number; newMeasureLong does the same for Long values.
     */
    public static Measure newMeasure(Integer num, MeasureUnit measureUnit) {
        return new Measure(num, measureUnit);
    }

    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static TimeUnit dayUnit() {
        return MeasureUnit.DAY;
    }

    public static int getMinSdkVersion(ApplicationInfo applicationInfo) {
        return applicationInfo.minSdkVersion;
    }

    public static Object getFromSupplier(Supplier supplier) {
        return supplier.get();
    }

    public static Measure newMeasureLong(Long l, MeasureUnit measureUnit) {
        return new Measure(l, measureUnit);
    }

    public static Locale.Category formatCategory() {
        return Locale.Category.FORMAT;
    }

    public static void forEachStreamElement(Stream stream, Consumer consumer) {
        stream.forEach(consumer);
    }

    public static TimeUnit hourUnit() {
        return MeasureUnit.HOUR;
    }

    public static String formatObject(MeasureFormat measureFormat, Object obj) {
        return measureFormat.format(obj);
    }

    /**
     * Returns one of ConnectivityManager's RESTRICT_BACKGROUND_STATUS constants describing
     * background data restriction for this app.
     */
    public static int getRestrictBackgroundStatus(ConnectivityManager connectivityManager) {
        return connectivityManager.getRestrictBackgroundStatus();
    }

    public static MeasureFormat getMeasureFormat(Locale locale, MeasureFormat.FormatWidth formatWidth) {
        return MeasureFormat.getInstance(locale, formatWidth);
    }

    public static AudioDeviceInfo getRoutedDevice(AudioRouting audioRouting) {
        return audioRouting.getRoutedDevice();
    }

    /**
     * Formats several measures together in one string, e.g. hours and minutes of a duration, using
     * the format's locale and width.
     */
    public static String formatMeasures(MeasureFormat measureFormat, Measure[] measureArr) {
        return measureFormat.formatMeasures(measureArr);
    }

    public static MeasureFormat.FormatWidth narrowWidth() {
        return MeasureFormat.FormatWidth.NARROW;
    }

    public static Character.UnicodeScript latinScript() {
        return Character.UnicodeScript.LATIN;
    }

    public static void noop() {
    }

    /**
     * Builds a measure of 0 in the given unit, boxed as Integer.
     */
    public static Measure zeroMeasure(MeasureUnit measureUnit) {
        return new Measure(Integer.valueOf(0), measureUnit);
    }

    public static TimeUnit secondUnit() {
        return MeasureUnit.SECOND;
    }

    public static void removeRoutingListener(AudioTrack audioTrack, AudioRouting.OnRoutingChangedListener onRoutingChangedListener) {
        audioTrack.removeOnRoutingChangedListener(onRoutingChangedListener);
    }
}
