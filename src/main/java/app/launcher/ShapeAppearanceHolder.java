package app.launcher;

/**
 * Implemented by views that accept a ShapeAppearanceModel.
 */
public interface ShapeAppearanceHolder {
    public abstract void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
