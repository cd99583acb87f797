package b;

/** The log b.ComponentFactory case 17 writes a line to; no file shows where a line goes, so it goes nowhere. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    public void log(String message) {
    }
}
