package app.launcher;

/** The app's named loggers; each hands its lines on to every planted logger (Logger3). */
public final class Loggers {
    /** Play Billing's purchase handling (BillingClientImpl). */
    public static final AbstractLogger billing = new Logger3();

    private Loggers() {
    }
}
