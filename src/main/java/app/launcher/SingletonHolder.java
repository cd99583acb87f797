/*
 * Declares a stateless class reached through one shared static INSTANCE.
 */
package app.launcher;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
