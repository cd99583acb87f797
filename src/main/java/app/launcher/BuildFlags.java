package app.launcher;

/** Whether cancellations record a cause (CancelStatus); off unless the system property asks for it. */
public final class BuildFlags {
    public static final boolean enabled =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private BuildFlags() {
    }
}
