/*
 * Interpolates a custom view attribute that carries several float values at once. setup fits one
 * curve across all keyframes in pointsByKey, and setProperty evaluates it and writes the result to
 * the view. pointsByKey must be filled before setup, and setup must run before setProperty.
 */
package app.launcher;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.constraintlayout.motion.utils.CustomSupport;
import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.widget.ConstraintAttribute;

public final class CustomFloatArraySpline extends ViewSpline {
    public SparseArray pointsByKey;
    public float[] values;

    @Override
    public final void setup(int i) {
        SparseArray sparseArray = this.pointsByKey;
        int size = sparseArray.size();
        // The value count of the first point sizes the shared buffer and every row.
        int size2 = ((ConstraintAttribute) sparseArray.valueAt(0)).numberOfInterpolatedValues();
        double[] dArr = new double[size];
        this.values = new float[size2];
        double[][] dArr2 = new double[size][size2];
        for (int i2 = 0; i2 < size; i2++) {
            int keyAt = sparseArray.keyAt(i2);
            ConstraintAttribute splinePoint = (ConstraintAttribute) sparseArray.valueAt(i2);
            // Keys are percentages: a key of 25 becomes position 0.25.
            dArr[i2] = keyAt * 0.01d;
            // values serves as a scratch buffer here; its contents are copied into this key's row.
            splinePoint.getValuesToInterpolate(this.values);
            int i3 = 0;
            while (true) {
                float[] fArr = this.values;
                if (i3 >= fArr.length) {
                    break;
                }
                dArr2[i2][i3] = fArr[i3];
                i3++;
            }
        }
        // The argument picks the curve type passed to CurveFit.get.
        this.mCurveFit = CurveFit.get(i, dArr, dArr2);
    }

    @Override
    public final void setProperty(View view, float f) {
        // Reuses values as the output buffer.
        this.mCurveFit.getPos(f, this.values);
        CustomSupport.setInterpolatedValue((ConstraintAttribute) this.pointsByKey.valueAt(0), view, this.values);
    }

    @Override
    public final void setPoint(int i, float f) {
        // Single-float points are rejected.
        throw new RuntimeException("don't call for custom attribute call setPoint(pos, ConstraintAttribute)");
    }
}
