package app.launcher;

/** Process-wide holders; only instance is filled in yet (other members left to their owners). */
public final class MathUtils {
    /** The one shared writer, created under the class lock (LauncherTaskDispatcher case 6). */
    public static DelegatingWriter instance;

    private MathUtils() {
    }
}
