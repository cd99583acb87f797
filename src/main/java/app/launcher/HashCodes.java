package app.launcher;

/** Steps of a data class's hashCode that the shrinker moved out of the classes (IconPack). */
public final class HashCodes {
    private HashCodes() {
    }

    /** One step: (acc + the string's hash, 0 for null) * multiplier. */
    public static int combineString(String value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
