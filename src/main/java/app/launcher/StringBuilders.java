package app.launcher;

/** Appends texts to a builder and gives the whole text (log lines). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
