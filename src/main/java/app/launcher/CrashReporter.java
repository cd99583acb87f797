package app.launcher;

/**
 * Reports caught exceptions to the crash log (ErrorReporter.reportThrowable); a message, when
 * given, wraps the exception.
 */
public class CrashReporter implements ErrorReporter2 {
    public static void report(Throwable error) {
        ErrorReporter.reportThrowable(error);
    }

    @Override
    public void report(Throwable error, String userMessage) {
        ErrorReporter.reportThrowable(userMessage == null ? error : new RuntimeException(userMessage, error));
    }
}
