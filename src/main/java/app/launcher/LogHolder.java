package app.launcher;

/** The push token store's log (FcmTokenStore). */
public final class LogHolder {
    public static final Logger logger = new Logger("FcmTokenStore");

    private LogHolder() {
    }
}
