package app.launcher;

import timber.log.Timber;

/**
 * Holder of the app's logger (Logger3 forwards each call to every tree in loggers). Hands on to
 * timber.log.Timber (served): the one tree passes the formatted message to Timber.
 */
public final class Logger4 {
    public static AbstractLogger[] loggers = {new AbstractLogger() {
        @Override
        public void logMessage(String tag, int priority, String message) {
            if (tag != null) {
                Timber.tag(tag);
            }
            Timber.log(priority, message);
        }
    }};

    // The same forest under each name its callers use.
    public static final Logger3 instance = new Logger3();
    public static final Logger3 logger = instance;
    public static final Logger3 core = instance;
    public static final Logger3 INSTANCE = instance;

    private Logger4() {
    }
}
