/*
 * Lets a component receive a Material ShapeAppearanceModel for its shape.
 */
package app.launcher;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceHolder {
    public abstract void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
