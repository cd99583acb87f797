/*
 * Static one-line wrappers around Android platform and java.util.stream calls, covering locale
 * lists, window and storage context queries, media crypto patterns, stream operations,
 * accessibility, a contacts URI, an annotation lookup and the wallpaper id. The methods share no
 * state and need no call order; most simply forward their arguments to a single call and return
 * its result, so argument and null behaviour are those of the wrapped API.
 */
package app.launcher;

import android.media.MediaCodec;

public abstract class WallpaperIds {
    public static String formatDate(android.icu.text.DateFormat fmt, java.util.Date date) { return fmt.format(date); }

    /**
     * Takes only the first entry of the list, which is normally the user's most preferred locale;
     * any later entries are ignored.
     */
    public static java.util.Locale getFirstLocale(android.os.LocaleList list) { return list.get(0); }

    public static boolean isInMultiWindow(android.app.Activity a) { return a.isInMultiWindowMode(); }

    public static void setConfigLocales(android.content.res.Configuration c, android.os.LocaleList list) { c.setLocales(list); }

    /**
     * Changes the process-wide default locale list, so later default-locale lookups anywhere in
     * the process see the new value.
     */
    public static void setDefaultLocales(android.os.LocaleList list) { android.os.LocaleList.setDefault(list); }

    public static android.os.LocaleList getConfigLocales(android.content.res.Configuration c) { return c.getLocales(); }

    /**
     * Expects comma-separated language tags, the same format toLanguageTags produces, so the two
     * methods round-trip.
     */
    public static android.os.LocaleList localeListForTags(String tags) { return android.os.LocaleList.forLanguageTags(tags); }

    public static String toLanguageTags(android.os.LocaleList list) { return list.toLanguageTags(); }

    /**
     * Calls equals on b, so b must be non-null while a may be anything; an a that is not an equal
     * LocaleList yields false.
     */
    public static boolean localeListEquals(Object a, android.os.LocaleList b) { return b.equals(a); }

    public static void setImeHintLocales(android.widget.EditText et, android.os.LocaleList list) { et.setImeHintLocales(list); }

    public static android.content.Context createDeviceProtectedContext(android.content.Context ctx) {
        // The returned context reads and writes device-protected storage, which is reachable
        // before the user first unlocks the device.
        return ctx.createDeviceProtectedStorageContext();
    }

    public static boolean isCleartextPermitted(android.security.NetworkSecurityPolicy policy, String host) {
        return policy.isCleartextTrafficPermitted(host);
    }

    public static Object collectStream(java.util.stream.Stream stream, java.util.stream.Collector collector) {
        // Raw types: the caller must cast the result to whatever the collector produces.
        return stream.collect(collector);
    }

    public static MediaCodec.CryptoInfo.Pattern newPattern(int blocksEncrypted, int blocksSkipped) {
        return new MediaCodec.CryptoInfo.Pattern(blocksEncrypted, blocksSkipped);
    }

    public static void setPatternValues(MediaCodec.CryptoInfo.Pattern p, int encrypted, int skipped) {
        p.set(encrypted, skipped);
    }

    public static MediaCodec.CryptoInfo.Pattern emptyPattern() {
        // Both block counts are zero, as newPattern(0, 0) would give.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void setCryptoPattern(MediaCodec.CryptoInfo info, MediaCodec.CryptoInfo.Pattern p) {
        info.setPattern(p);
    }

    public static java.util.stream.Collector<CharSequence, ?, String> joiningCollector() {
        // Joins with a bare comma, so ["en", "fr"] becomes "en,fr"; an empty stream gives "".
        return java.util.stream.Collectors.joining(",");
    }

    public static java.util.stream.Collector toListCollector() {
        return java.util.stream.Collectors.toList();
    }

    public static java.util.stream.Stream streamOf(java.util.List list) {
        return list.stream();
    }

    public static java.util.stream.Stream mapStream(java.util.stream.Stream s, java.util.function.Function mapper) {
        return s.map(mapper);
    }

    public static Object reduceStream(java.util.stream.Stream s, java.math.BigDecimal identity, java.util.function.BinaryOperator op) {
        // The identity seeds the fold and is returned unchanged for an empty stream; with
        // BigDecimal::add, 1.5 and 2 reduce to 3.5.
        return s.reduce(identity, op);
    }

    /**
     * Like mapStream, the mapping is lazy and runs only when a terminal operation such as
     * collectStream consumes the stream.
     */
    public static java.util.stream.Stream mapStreamWith(java.util.stream.Stream s, java.util.function.Function mapper) { return s.map(mapper); }
    public static java.util.stream.Stream mapStreamCopy(java.util.stream.Stream s, java.util.function.Function mapper) { return s.map(mapper); }

    public static android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction getSetProgressAction() {
        return android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
    }

    public static boolean isImportantForAccessibility(android.view.accessibility.AccessibilityNodeInfo info) {
        return info.isImportantForAccessibility();
    }

    public static android.net.Uri enterpriseContactFilterUri() {
        return android.provider.ContactsContract.Contacts.ENTERPRISE_CONTENT_FILTER_URI;
    }

    /**
     * Always looks up EvalEx's FunctionParameter, whatever the caller wants. Yields an empty array when none is
     * present.
     */
    public static java.lang.annotation.Annotation[] getAnnotationsOfType(Class<?> type) {
        // Repeated annotations held in a container are unwrapped, so each occurrence becomes its
        // own array element.
        return type.getAnnotationsByType(com.ezylang.evalex.functions.FunctionParameter.class);
    }

    public static void noOp() {
    }

    public static int getWallpaperId(android.app.WallpaperManager wm) {
        // The flag argument is fixed at 1, so callers cannot ask for any other flag through this
        // method.
        return wm.getWallpaperId(1);
    }
}
