package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A shape row of the shape picker (IconPackDialogFunction 1): stores the shape (ICON_SHAPE, which
 * IconShapeManager follows) and redraws the sheet's preview, when it has one.
 */
public final class ShapeSelectAction implements Function2 {
    public final IconShapeManager shapeStore;
    public final int shape;
    public final ShapePreview preview;

    public ShapeSelectAction(IconShapeManager shapeStore, int shape, ShapePreview preview) {
        this.shapeStore = shapeStore;
        this.shape = shape;
        this.preview = preview;
    }

    @Override
    public Object invoke(Object sheet, Object view) {
        shapeStore.preferences.edit().putInt("dralalio.launcher.key.ICON_SHAPE", shape).apply();
        if (preview != null) {
            preview.shape = shape;
        }
        return Unit.INSTANCE;
    }
}
