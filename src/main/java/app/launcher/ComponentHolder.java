/*
 * Immutable wrapper for a single ComponentRef, fixed at construction and exposed as target.
 */
package app.launcher;

public final class ComponentHolder {
    public final ComponentRef target;

    public ComponentHolder(ComponentRef cb) {
        this.target = cb;
    }
}
