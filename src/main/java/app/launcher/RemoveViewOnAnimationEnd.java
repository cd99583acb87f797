/*
 * When an animation ends, removes one of the FirstStartDialog's views from its container: the root
 * view for mode 0 and the overlay view for any other mode.
 */
package app.launcher;

import android.view.animation.Animation;

public final class RemoveViewOnAnimationEnd extends AnimationListenerBase {
   public final int mode;
   public final FirstStartDialog holder;

   public RemoveViewOnAnimationEnd(FirstStartDialog holder, int mode) {
      super();
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      // The holder's fields are read at animation end, so the view removed is whichever one the
      // holder refers to at that moment.
      switch(this.mode) {
      case 0:
         FirstStartDialog rootHolder = this.holder;
         rootHolder.container.removeView(rootHolder.rootView);
         break;
      default:
         FirstStartDialog overlayHolder = this.holder;
         overlayHolder.container.removeView(overlayHolder.overlayView);
      }

   }
}
