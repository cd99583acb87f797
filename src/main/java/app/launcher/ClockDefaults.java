package app.launcher;

/** The clock style stored under CLOCK_STYLE when the user has chosen none. */
public final class ClockDefaults {
    public static final int DEFAULT_STYLE = 0;

    private ClockDefaults() {
    }
}
