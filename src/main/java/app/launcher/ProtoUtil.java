package app.launcher;

/** Small string-building helper (an R8 outline of StringBuilder appends). */
public final class ProtoUtil {

    private ProtoUtil() {
    }

    /** The int constants 1..size of an int-backed enum of size entries (R8's values() outline). */
    public static int[] allocateTable(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /**
     * The ordinal of an int-backed enum value (R8's ordinal() outline): values are 1..size, as
     * allocateTable makes them, so the ordinal is value - 1 (ShortcutCallback.dispatchChange
     * switches on it: its case 0 is the first value).
     */
    public static int changeType(int value) {
        return value - 1;
    }

    /** Appends value and the closing character, and returns the built string. */
    public static String appendValue(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends value and the closing text, and returns the built string. */
    public static String finishString(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
