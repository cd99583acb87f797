/*
 * Constant state for WrapperDrawable. newDrawable wraps a copy of this state. The copy constructor
 * replaces the shared SourceDrawable with a new one made by that drawable's own constant state, so
 * each wrapper gets its own inner drawable and keeps the autoMirrored value.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class DrawableConstantState extends Drawable.ConstantState {
    public boolean autoMirrored;
    public SourceDrawable drawable;

    @Override
    public Drawable newDrawable() {
        return new WrapperDrawable(new DrawableConstantState(this));
    }

    public DrawableConstantState(DrawableConstantState drawableConstantState) {
        this.drawable = drawableConstantState.drawable;

        // Requires the source state to hold a drawable; a null drawable makes this field read
        // throw NullPointerException.
        Drawable.ConstantState state = drawable.constantState;

        Drawable newDrawable = state.newDrawable();

        this.drawable = (SourceDrawable) newDrawable;

        this.autoMirrored = drawableConstantState.autoMirrored;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }

    public DrawableConstantState() {
    }
}
