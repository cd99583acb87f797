/*
 * Immutable holder that ties a color scheme to an index and insets, all set once in the
 * constructor.
 */
package app.launcher;

public final class ColorBinding {
    public final int index;
    public final Insets2 insets;
    public final ColorSchemeBase scheme;

    public ColorBinding(ColorScheme scheme, int index, Insets2 insets) {
        this.scheme = scheme;
        this.index = index;
        this.insets = insets;
    }
}
