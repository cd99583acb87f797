/*
 * Bridges an animation's finish to a suspended coroutine: when the watched animation ends, the
 * listener detaches itself from its target and resumes the continuation with Unit. mode says how
 * target is treated, 0 as a LottieAnimationView and any other value as a ValueAnimator.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
   public final int mode;
   public final Object target;
   public final CancellableContinuation callback;

   public AnimatorCallbackListener(Object obj, CancellableContinuation callback, int i) {
      this.mode = i;
      this.target = obj;
      this.callback = callback;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      // Only mode 1 resumes on cancel; a Lottie target resumes the caller only through
      // onAnimationEnd.
      int i = this.mode;
      if (i != 1) return;
      ((ValueAnimator) this.target).removeListener(this);
      this.callback.resumeWith(Unit.INSTANCE);
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      int i = this.mode;
      if (i == 0) {
         ((LottieAnimationView) this.target).removeAnimatorListener(this);
         this.callback.resumeWith(Unit.INSTANCE);
      } else {
         ((ValueAnimator) this.target).removeListener(this);
         this.callback.resumeWith(Unit.INSTANCE);
      }
   }
}
