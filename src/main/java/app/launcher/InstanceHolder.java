/*
 * Stateless holder whose single shared INSTANCE is created at class load.
 */
package app.launcher;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
