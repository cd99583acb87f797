/*
 * Exposes one eagerly created instance through the static INSTANCE field.
 */
package app.launcher;

public final class InstanceHolder2 {
    public static final InstanceHolder2 INSTANCE = new InstanceHolder2();
}
