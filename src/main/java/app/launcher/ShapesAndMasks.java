/*
 * Pairs a shape list with a mask list. The constructor takes shapes first, then masks.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class ShapesAndMasks {
    public final List masks;
    public final List shapes;

    public ShapesAndMasks(List shapes, ArrayList masks) {
        this.shapes = shapes;
        this.masks = masks;
    }
}
