/*
 * Holds one shared SharedInstance that is created when the class is first initialized.
 */
package app.launcher;

public final class SharedInstance {
    public static final SharedInstance INSTANCE;

    static {
        final var instance = new SharedInstance();
        INSTANCE = instance;
    }
}
