package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * The icon source of one shape row of the icon-shape chooser (LambdaDispatcher 26): a function
 * of the sheet's context giving the shape's glyph; index, shape model and shape id name the row.
 */
public final class ShapeOnClick implements Function1 {
    public final int iconRes;
    public final ShapeIcons chooser;
    public final int index;
    public final IconShape iconShape;
    public final int shapeId;

    public ShapeOnClick(int iconRes, ShapeIcons chooser, int index, IconShape iconShape, int shapeId, Object continuation) {
        this.iconRes = iconRes;
        this.chooser = chooser;
        this.index = index;
        this.iconShape = iconShape;
        this.shapeId = shapeId;
    }

    @Override
    public Object invoke(Object context) {
        return chooser.iconFor((Context) context, iconRes);
    }
}
