/*
 * A BoundsDrawer subclass whose layer contributes no area and no pixels, whatever configuration it
 * is given.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

// Draws nothing and always reports empty bounds.
public final class ZeroBoundsDrawer extends BoundsDrawer {
    @Override
    public final void resetBounds(RectF bounds, Matrix mat, boolean applyMat) {
        super.resetBounds(bounds, mat, applyMat);
        // The superclass reset runs first, and its result is then overwritten with a zero
        // rectangle, so any bounds it computed are discarded.
        bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public ZeroBoundsDrawer(DrawerConfig drawerConfig, DrawerState drawerState) {
        super(drawerConfig, drawerState);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix mat, int layerIndex) {
    }
}
