/*
 * Wraps a drawable by passing it to DrawableAlpha with the factor 0.6666667, about two thirds. The
 * item is never clickable and reports the highlighted flag fixed at construction.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class ScaledDrawableItem extends DrawableAlpha implements IconBehavior {
   public final boolean highlighted;

   @Override
   public boolean isHighlighted() {
      return this.highlighted;
   }

   @Override
   public boolean isClickable() {
      return false;
   }

   public ScaledDrawableItem(Drawable drawable, boolean highlighted) {
      super(drawable, 0.6666667F);
      this.highlighted = highlighted;
   }
}
