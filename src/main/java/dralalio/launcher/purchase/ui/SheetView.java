package dralalio.launcher.purchase.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import core.CornerCompat;
import app.launcher.CoroutineLauncher;
import app.launcher.ErrorReporter;
import core.FixedCornerSize;
import app.launcher.InputTextReader;
import core.RoundCorner;
import core.ShapeModel;
import core.ShapedDrawable;
import app.launcher.TextFormatter;
import app.launcher.TypedFactory;

import dralalio.launcher.R;

public final class SheetView extends ConstraintLayout {

    public final ShapedDrawable materialShapeDrawable;

    public SheetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.materialShapeDrawable = ShapedDrawable.create(context, 0.0f, null);
        // Only the two top corners get this radius; the bottom corners are built with size 0,
        // giving a sheet rounded on top and square below.
        float dimension = getResources().getDimension(R.dimen.corner_radius_large);

        RoundCorner top = new RoundCorner();
        RoundCorner bottom = new RoundCorner();

        FixedCornerSize start = new FixedCornerSize(0f);
        FixedCornerSize end = new FixedCornerSize(0f);

        TypedFactory f1 = new TypedFactory(0, (byte) 0);
        TypedFactory f2 = new TypedFactory(0, (byte) 0);
        TypedFactory f3 = new TypedFactory(0, (byte) 0);
        TypedFactory f4 = new TypedFactory(0, (byte) 0);

        ErrorReporter errorReporter = CoroutineLauncher.createCorner(0);
        CornerCompat.measure(errorReporter);
        ErrorReporter errorReporter2 = CoroutineLauncher.createCorner(0);
        CornerCompat.measure(errorReporter2);

        FixedCornerSize start2 = new FixedCornerSize(dimension);
        FixedCornerSize end2 = new FixedCornerSize(dimension);

        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.backgroundColorSecondary, R.attr.backgroundColor});
        // The attribute array must be recycled even if reading a color throws, hence the finally
        // block.
        try {
            float dimensionDerivative = TextFormatter.dimensionOf(context, R.dimen.stroke_width_button);
            InputTextReader.checkAttribute(typedArray, 0);
            int color = typedArray.getColor(0, 0);
            // The stroke width is set on the state directly, so the drawable is invalidated by
            // hand to redraw.
            materialShapeDrawable.state.strokeWidth = dimensionDerivative;
            materialShapeDrawable.invalidateSelf();
            materialShapeDrawable.setStrokeColor(ColorStateList.valueOf(color));
            InputTextReader.checkAttribute(typedArray, 1);
            materialShapeDrawable.setFillColor(ColorStateList.valueOf(typedArray.getColor(1, 0)));
            // This solid color is replaced when the shape drawable is set as the background below.
            setBackgroundColor(0xFFFF0000);
        } finally {
            typedArray.recycle();
        }

        ShapeModel shapeModel = new ShapeModel(0);
        
        // The two corner objects from createCorner go to the top corners and the plain RoundCorner
        // objects to the bottom; sizes follow the same split.
        shapeModel.topLeftCorner = errorReporter2;
        shapeModel.topRightCorner = errorReporter;
        shapeModel.bottomRightCorner = top;
        shapeModel.bottomLeftCorner = bottom;
        
        shapeModel.topLeftCornerSize = end2;
        shapeModel.topRightCornerSize = start2;
        
        shapeModel.bottomRightCornerSize = start;
        shapeModel.bottomLeftCornerSize = end;
        
        shapeModel.topEdge = f1;
        shapeModel.rightEdge = f2;
        shapeModel.bottomEdge = f3;
        shapeModel.leftEdge = f4;
        
        // The model is applied before the drawable becomes the background, so the first draw
        // already uses the final shape.
        materialShapeDrawable.setShapeAppearanceModel(shapeModel);
        setBackground(materialShapeDrawable);
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        // The super constructor may call this before the drawable is assigned
        ShapedDrawable materialShapeDrawable = this.materialShapeDrawable;
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setElevation(f);
        }
    }

    private static void getMaterialShapeDrawable$annotations() {
    }
}
