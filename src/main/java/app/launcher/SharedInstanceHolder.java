/*
 * Holds one shared instance, created eagerly when the class loads.
 */
package app.launcher;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
