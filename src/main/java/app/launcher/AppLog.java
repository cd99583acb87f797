package app.launcher;

/** The app's forwarding logger as PurchaseProActivity reaches it: its lines go to every planted logger (Logger3). */
public final class AppLog {
    public static final AbstractLogger INSTANCE = new Logger3();

    private AppLog() {
    }
}
