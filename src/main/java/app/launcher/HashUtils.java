package app.launcher;

/** Preference-screen chaining helper under this name. */
public final class HashUtils {

    private HashUtils() {
    }

    /** Adds item to the screen and starts the next expandable-text row with key. */
    public static ExpandableTextPreference appendAndCreate(PrefScreenBuilder builder,
            ExpandableTextPreference item, String key) {
        builder.add(item);
        return new ExpandableTextPreference(key);
    }

    /** One data-class hashCode step: (acc + hash of s, 0 for null) * m. */
    public static int combine(Object s, int acc, int m) {
        return (acc + (s == null ? 0 : s.hashCode())) * m;
    }

    /** The same hashCode step as {@link #combine}. */
    public static int addHash(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    /** The same hashCode step as {@link #combine}. */
    public static int hashStep(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    /** Shows the text of resId as a toast for duration (0 short, 1 long); the first context is unused. */
    public static void showMessage(android.content.Context unused, int resId, android.content.Context context, int duration) {
        android.widget.Toast.makeText(context, context.getText(resId), duration).show();
    }

    /** The same as {@link #showMessage} (MorningModeManager's name). */
    public static void showToast(android.content.Context unused, int resId, android.content.Context context, int duration) {
        showMessage(unused, resId, context, duration);
    }

    /** Kotlin's string template "$prefix$value" (a log line). */
    public static String concat(String prefix, long value) {
        return prefix + value;
    }

    /** The interpolation step (x - y) * fraction + base: WeatherData calls it (next, previous, u, previous). */
    public static float lerp(float x, float y, float fraction, float base) {
        return (x - y) * fraction + base;
    }
}
