/*
 * Implements ViewLayerCompat by forwarding each operation to a matching public View call for
 * transition alpha, visibility, bounds and matrices.
 */
package app.launcher;

import android.graphics.Matrix;
import android.view.View;

public final class ViewPropertyBridge extends ViewLayerCompat {
    @Override
    public final float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void getMatrix(View view, Matrix matrix) {
        // Fills the caller's matrix in place with the view-to-global transform.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void setAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final void setLayerType(View view, int i) {
        // The int is applied as transition visibility, not as a layer type.
        view.setTransitionVisibility(i);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void setMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }
}
