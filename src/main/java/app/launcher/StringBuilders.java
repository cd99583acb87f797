package app.launcher;

/** Appends texts to a builder and gives the whole text (log lines). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
