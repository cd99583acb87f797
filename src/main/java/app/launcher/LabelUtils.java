package app.launcher;

/** Label clean-up for the list: what a provider's label may carry that a list row cannot show. */
public final class LabelUtils {
    private LabelUtils() {
    }

    /**
     * Runs of white space, line breaks and no-break spaces become one space, and the ends are
     * trimmed, so a label shows on one line.
     */
    public static String sanitize(String label) {
        return label.replaceAll("[\\s\\u00a0\\u2007\\u202f]+", " ").trim();
    }
}
