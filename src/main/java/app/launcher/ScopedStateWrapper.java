/*
 * Final subclass of ResourceBase that only passes its owner to the superclass constructor.
 */
package app.launcher;

public final class ScopedStateWrapper extends ResourceBase {
    public ScopedStateWrapper(ResourceOwner owner) {
        super(owner);
    }
}
