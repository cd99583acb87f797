/*
 * Immutable pair of boolean flags, fixed at construction and read directly through public final
 * fields.
 */
package app.launcher;

public final class BooleanPair {
    public final boolean enabled;
    public final boolean visible;

    public BooleanPair(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }
}
