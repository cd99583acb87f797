/*
 * Holds six references as public final fields that the constructor assigns once without null
 * checks, so a bundle never points elsewhere after construction, though the objects it refers to
 * may still change.
 */
package app.launcher;

public final class ConfigBundle {
    public final ResourceKey resourceKey;
    public final Home messenger;
    public final ExtraBundle extras;
    public final ItemTransition sharedElements;
    public final ErrorReporter2 colorSpec;
    public final DimensionSpec dimensionSpec;

    public ConfigBundle(ResourceKey resourceKey, Home messenger, ExtraBundle extras, ItemTransition sharedElements, ErrorReporter2 colorSpec, DimensionSpec dimensionSpec) {
        this.resourceKey = resourceKey;
        this.messenger = messenger;
        this.extras = extras;
        this.sharedElements = sharedElements;
        this.colorSpec = colorSpec;
        this.dimensionSpec = dimensionSpec;
    }
}
