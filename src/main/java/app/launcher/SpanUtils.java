package app.launcher;

import android.text.SpannableStringBuilder;

/** Span helpers on a SpannableStringBuilder. */
public final class SpanUtils {
    private SpanUtils() {
    }

    /**
     * Appends one placeholder character ("?") covered by span, e.g. a CenteredImageSpan icon
     * drawn in its place; callers add any space after it themselves.
     */
    public static SpannableStringBuilder append(SpannableStringBuilder builder, Object span) {
        int start = builder.length();
        builder.append("?");
        builder.setSpan(span, start, builder.length(), 17);
        return builder;
    }

    /** Ends the line, as Kotlin's Appendable.appendLine() (inline-only, so written out): a '\n'. */
    public static SpannableStringBuilder appendBreak(SpannableStringBuilder builder) {
        builder.append('\n');
        return builder;
    }

    /** Ends the paragraph: a blank line ("\n\n") between two blocks of text. */
    public static SpannableStringBuilder appendParagraphBreak(SpannableStringBuilder builder) {
        builder.append("\n\n");
        return builder;
    }

    public static SpannableStringBuilder appendSpan(SpannableStringBuilder builder, Object span) {
        return append(builder, span);
    }
}
