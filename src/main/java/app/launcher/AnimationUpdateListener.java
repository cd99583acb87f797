/*
 * Drives several kinds of UI target from one animator update callback, with the integer type
 * choosing the target and the work done each frame. The types are: dot drawables in a slider
 * holder, a shape held by a bottom-sheet behavior, the alpha of two overlay layers, a stored
 * progress fraction, and, for any other type, a text-input layout. Because each branch casts
 * target to a fixed class, the type and target given to the constructor must agree, or the first
 * update throws ClassCastException.
 */
package app.launcher;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class AnimationUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  // selects which kind of target is animated
  public final int type;
  public final Object target;
  
  public AnimationUpdateListener(int paramInt, Object paramObject) {
	  this.type = paramInt;
	  this.target = paramObject;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator){
	    switch (this.type){
	    case 0:

	    	// The animated value is unboxed as a float, so this type needs an animator that
	    	// produces Float values. Every dot gets the same scale, progress and fade.
	    	float value = (float)paramValueAnimator.getAnimatedValue();
	        ResizeSliderHolder holder = (ResizeSliderHolder)target;
	        Iterator iterator = ((ArrayList)holder.items).iterator();
	        while (iterator.hasNext()) {
	          DotDrawable drawable = (DotDrawable)iterator.next();
	          drawable.maxScale = 1.2F;
	          drawable.progress = value;
	          drawable.scale = value;
	          drawable.fade = MathUtils.mapRange(0.0F, 1.0F, 0.19F, 1.0F, value);
	          drawable.invalidateSelf();
	        }
	        WeakHashMap views = InsetsCache.views;
	        // The holder is invalidated once, after all dots are updated, so the redraw happens on
	        // the next animation frame rather than once per dot.
	        ViewCompat.postInvalidateOnAnimation(holder);
    	
	      return;
	    case 1:
	      InterpolatedDrawable shape = ((BottomSheetBehavior)target).KX8UFJwrFXgEYI4ZODf3RIXlu;
	      // The behavior may hold no shape, and then the frame is skipped.
	      if (shape != null) {
	        shape.setProgress(((Float)paramValueAnimator.getAnimatedValue()).floatValue());
	      }
	      return;
	    case 2:
			  // Converts a 0..1 float to an 8-bit alpha. The cast truncates, so 0.5 gives 127
			  // (from 127.5) and 1.0 gives 255.
			  int alpha = (int)(255.0F * ((Float)paramValueAnimator.getAnimatedValue()).floatValue());
		      FadeOverlay overlay = (FadeOverlay)this.target;
		      overlay.firstLayer.setAlpha(alpha);
		      overlay.secondLayer.setAlpha(alpha);
		      // Both layers share one alpha, and the view must be invalidated for the new value to
		      // be drawn.
		      overlay.view.invalidate();
		  return;
	    case 3:
		   	  FractionHolder fractionHolder = (FractionHolder)this.target;
			  // Stores the animator's interpolated fraction rather than its value, so this type
			  // works whatever value range the animator produces.
			  float fraction = paramValueAnimator.getAnimatedFraction();
			  fractionHolder.fraction = fraction;
			  return;
	    // Any type other than 0 to 3 lands here and treats target as a TextInputLayout.
	    default:
	         ((TextInputLayout)this.target).ToLy56mpQgIn3.setFraction(((Float)paramValueAnimator.getAnimatedValue()).floatValue());
	         return;
	      
	    }
  }
}
