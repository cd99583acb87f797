package app.launcher;

/**
 * The crash reporter as most callers hold it (a secondary type of the CrashReporter binding).
 */
public interface ErrorReporter2 {
    void report(Throwable error, String message);
}
