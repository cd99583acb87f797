/*
 * Exposes one float property for spring or fling animations, picked by an integer code: 0 reads
 * and writes a View's elevation, any other code a RubberBandLayout's overscroll.
 */
package app.launcher;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import dralalio.launcher.ui.RubberBandLayout;

public final class PropertyAccessor extends FloatPropertyCompat {
	public final int type;

	public PropertyAccessor(int i) {
		super(null);
		this.type = i;
	}

	@Override
	public final float getValue(Object obj) {
		switch (this.type) {
			case 0:
				return ((View) obj).getElevation();
			default:
				// Any code other than 0 lands here, so the target must be a RubberBandLayout or
				// the cast throws.
				return ((RubberBandLayout) obj).getOverscroll();
		}
	}

	@Override
	public final void setValue(Object obj, float f) {
		switch (this.type) {
			case 0:
				((View) obj).setElevation(f);
				return;
			default:
				RubberBandLayout rubberBandLayout = (RubberBandLayout) obj;
				rubberBandLayout.setOverscroll(f);
				// Asks for a redraw after each new overscroll value.
				rubberBandLayout.invalidate();
				return;
		}
	}
}
