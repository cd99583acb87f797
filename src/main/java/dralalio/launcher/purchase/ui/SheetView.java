/*
 * Builds a constraint layout whose background is a Material shape drawable with large rounded top
 * corners and square bottom corners. The constructor reads two theme colours: the secondary
 * background colour for a stroke of button stroke width, and the background colour for the fill.
 * It then assembles a shape model with plain edges and sets the drawable as the view's background.
 * Elevation changes are passed on to the drawable so that its elevation overlay follows the view.
 */
package dralalio.launcher.purchase.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.shape.EdgeTreatment;
import app.launcher.CoroutineLauncher;
import app.launcher.ErrorReporter;
import com.google.android.material.shape.AbsoluteCornerSize;
import app.launcher.InputTextReader;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;
import app.launcher.TextFormatter;

import dralalio.launcher.R;

public final class SheetView extends ConstraintLayout {

    public final MaterialShapeDrawable materialShapeDrawable;

    public SheetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The elevation overlay starts at zero, and setElevation updates it later.
        this.materialShapeDrawable = MaterialShapeDrawable.createWithElevationOverlay(context, 0.0f);
        float dimension = getResources().getDimension(R.dimen.corner_radius_large);

        RoundedCornerTreatment top = new RoundedCornerTreatment();
        RoundedCornerTreatment bottom = new RoundedCornerTreatment();

        // The zero sizes leave the bottom corners square even though they carry a rounded
        // treatment.
        AbsoluteCornerSize start = new AbsoluteCornerSize(0f);
        AbsoluteCornerSize end = new AbsoluteCornerSize(0f);

        EdgeTreatment f1 = new EdgeTreatment();
        EdgeTreatment f2 = new EdgeTreatment();
        EdgeTreatment f3 = new EdgeTreatment();
        EdgeTreatment f4 = new EdgeTreatment();

        RoundedCornerTreatment errorReporter = new RoundedCornerTreatment();
        RoundedCornerTreatment errorReporter2 = new RoundedCornerTreatment();

        // Only the two top corners get the large radius.
        AbsoluteCornerSize start2 = new AbsoluteCornerSize(dimension);
        AbsoluteCornerSize end2 = new AbsoluteCornerSize(dimension);

        // The positions in this array set the indices that getColor reads: 0 is the secondary
        // background colour and 1 is the background colour.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.backgroundColorSecondary, R.attr.backgroundColor});
        try {
            float dimensionDerivative = TextFormatter.dimensionOf(context, R.dimen.stroke_width_button);
            InputTextReader.checkAttribute(typedArray, 0);
            // Falls back to 0 when the attribute holds no colour value.
            int color = typedArray.getColor(0, 0);
            materialShapeDrawable.setStrokeWidth(dimensionDerivative);
            materialShapeDrawable.invalidateSelf();
            materialShapeDrawable.setStrokeColor(ColorStateList.valueOf(color));
            InputTextReader.checkAttribute(typedArray, 1);
            materialShapeDrawable.setFillColor(ColorStateList.valueOf(typedArray.getColor(1, 0)));
            setBackgroundColor(0xFFFF0000);
        } finally {
            // Recycling in finally returns the typed array even if a lookup throws.
            typedArray.recycle();
        }

        ShapeAppearanceModel.Builder shapeModel = ShapeAppearanceModel.builder();
        
        shapeModel.setTopLeftCorner(errorReporter2);
        shapeModel.setTopRightCorner(errorReporter);
        shapeModel.setBottomRightCorner(top);
        shapeModel.setBottomLeftCorner(bottom);
        
        shapeModel.setTopLeftCornerSize(end2);
        shapeModel.setTopRightCornerSize(start2);
        
        shapeModel.setBottomRightCornerSize(start);
        shapeModel.setBottomLeftCornerSize(end);
        
        shapeModel.setTopEdge(f1);
        shapeModel.setRightEdge(f2);
        shapeModel.setBottomEdge(f3);
        shapeModel.setLeftEdge(f4);
        
        // The drawable gets its model before it becomes the background, so its first draw already
        // uses the final shape.
        materialShapeDrawable.setShapeAppearanceModel(shapeModel.build());
        setBackground(materialShapeDrawable);
    }

    @Override
    public void setElevation(float f) {
        // The view's own elevation is applied first, and the drawable's copy drives only its
        // overlay tint.
        super.setElevation(f);
        // The super constructor may call this before the drawable is assigned
        MaterialShapeDrawable materialShapeDrawable = this.materialShapeDrawable;
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setElevation(f);
        }
    }

    private static void getMaterialShapeDrawable$annotations() {
    }
}
