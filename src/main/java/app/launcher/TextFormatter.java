package app.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text and theme helpers on a Context: two texts joined by a separator string resource, string
 * resources formatted without losing the spans of their arguments, theme attributes and
 * dimensions.
 */
public final class TextFormatter {

    /** Runs action on text when there is one (ActionListener 3 and 4: a row's action on its state's text). */
    public static void apply(CharSequence text, kotlin.jvm.functions.Function1<? super CharSequence, kotlin.Unit> action) {
        if (text != null && text.length() > 0) {
            action.invoke(text);
        }
    }

    /**
     * Shows a message dialog through host, the dialog navigator (a TaskDispatcher): builder fills
     * its SurveySheet.
     */
    public static void post(Object host, Object builder) {
        ((TaskDispatcher) host).showAlert((kotlin.jvm.functions.Function1) builder);
    }

    /** Shows entry on top of host, the dialog navigator. */
    public static void attach(Object host, BaseTitleProcessor entry) {
        ((Navigator) host).show(entry);
    }

    /**
     * Runs job on the main thread once the current work (the options sheet's tap) is done; host is
     * the dialog navigator the job acts on. GUESS: a plain main-thread post.
     */
    public static void postLater(Object host, Runnable job) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(job);
    }

    /**
     * Runs action on context's main thread once the current work (the sheet's tap that chose it)
     * is done (ActionLambda 27: a web search engine choice). GUESS: what else it waits for is not
     * in the sources.
     */
    public static void runWhenReady(android.content.Context context, Runnable action) {
        new android.os.Handler(context.getMainLooper()).post(action);
    }

    private static final Pattern PLACEHOLDER = Pattern.compile("%(?:(\\d+)\\$)?s|%%");

    private TextFormatter() {
    }

    // ── Joined texts ────────────────────────────────────────────────────

    /**
     * Joins two texts with the separator format sepRes (two placeholders, e.g. "%1$s · %2$s").
     * Each text is the given CharSequence, or else the string firstRes/secondRes; the mask is the
     * Kotlin default mask of the callers (omitted texts are null, omitted ids 0).
     */
    public static String concat(Context context, int sepRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        CharSequence a = first != null ? first : context.getText(firstRes);
        CharSequence b = second != null ? second : context.getText(secondRes);
        return context.getString(sepRes, a, b);
    }

    public static String join(Context context, int sepRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concat(context, sepRes, firstRes, secondRes, first, second, mask);
    }

    public static String joinStrings(Context context, int sepRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concat(context, sepRes, firstRes, secondRes, first, second, mask);
    }

    public static String formatText(Context context, int sepRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concat(context, sepRes, firstRes, secondRes, first, second, mask);
    }

    public static String buildString(Context context, int sepRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concat(context, sepRes, firstRes, secondRes, first, second, mask);
    }

    public static String formatSpan(Context context, int sepRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concat(context, sepRes, firstRes, secondRes, first, second, mask);
    }

    public static String format(Context context, int sepRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concat(context, sepRes, firstRes, secondRes, first, second, mask);
    }

    // ── Span-keeping format ─────────────────────────────────────────────

    /** Formats the string res with args ("%s", "%1$s", "%%"), keeping the args' spans. */
    public static Spanned format(Context context, int res, CharSequence... args) {
        String template = context.getString(res);
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher m = PLACEHOLDER.matcher(template);
        int last = 0;
        int next = 0;
        while (m.find()) {
            out.append(template, last, m.start());
            if (m.group().equals("%%")) {
                out.append('%');
            } else {
                int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                out.append(args[index]);
            }
            last = m.end();
        }
        out.append(template, last, template.length());
        return out;
    }

    /** Formats res with text set in a monospace (code) style. */
    public static Spanned formatStyled(Context context, int res, StyledText text) {
        return format(context, res, code(text));
    }

    private static CharSequence code(StyledText text) {
        SpannableStringBuilder code = new SpannableStringBuilder(text.text);
        code.setSpan(new TypefaceSpan("monospace"), 0, code.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return code;
    }

    public static Spanned formatWithStyle(Context context, int res, StyledText text) {
        return formatStyled(context, res, text);
    }

    // ── Theme and dimensions ────────────────────────────────────────────

    /** The colour the theme attribute attr resolves to; typedValue (may be null) is reused. */
    public static int resolveAttr(Context context, int attr, TypedValue typedValue, int mask) {
        TypedValue tv = typedValue != null ? typedValue : new TypedValue();
        context.getTheme().resolveAttribute(attr, tv, true);
        return tv.resourceId != 0 ? context.getColor(tv.resourceId) : tv.data;
    }

    public static int resolveAttr(Context context, int attr) {
        return resolveAttr(context, attr, null, 6);
    }

    public static int resolveAttr$default(Context context, int attr, TypedValue typedValue, int mask) {
        return resolveAttr(context, attr, typedValue, mask);
    }

    public static int resolveColor(Context context, int attr, TypedValue typedValue, int mask) {
        return resolveAttr(context, attr, typedValue, mask);
    }

    /** A float or dimension theme attribute, 0 when the theme lacks it. */
    public static float resolveFloat(Context context, int attr) {
        TypedValue tv = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, tv, true)) {
            return 0f;
        }
        return tv.type == TypedValue.TYPE_DIMENSION
                ? tv.getDimension(context.getResources().getDisplayMetrics()) : tv.getFloat();
    }

    public static int getDimension(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getDimensionPixels(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int dimenPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static String buildText(Context context, int sepRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concat(context, sepRes, firstRes, secondRes, first, second, mask);
    }

    public static String createDefaultVoteMessage(Context context, int sepRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concat(context, sepRes, firstRes, secondRes, first, second, mask);
    }

    /** WidgetInstallAction's name for concat (the arcade result dialog's title). */
    public static String formatMessage$default(Context context, int sepRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concat(context, sepRes, firstRes, secondRes, first, second, mask);
    }

    public static String format$default(Context context, int sepRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        return concat(context, sepRes, firstRes, secondRes, first, second, mask);
    }

    public static int dimenToPixels(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int dimensionOf(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getDimen(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getDimenPixels(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int resolveAttrColor(Context context, int attr, TypedValue typedValue, int mask) {
        return resolveAttr(context, attr, typedValue, mask);
    }

    /** Formats res with two code-styled arguments. */
    public static Spanned formatMessage(Context context, int res, StyledText first, StyledText second) {
        return format(context, res, code(first), code(second));
    }
}
