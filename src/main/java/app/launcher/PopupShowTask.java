/*
 * A Runnable bound to a PopupHost whose mode picks one of two jobs. Mode 0 flushes the host's
 * pending panel invalidations and resets the pending state. Any other mode shows the action-mode
 * popup. It fades the popup in when the sub-decor is installed and laid out, and otherwise shows
 * it at once.
 */
package app.launcher;

import android.view.ViewGroup;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class PopupShowTask implements Runnable {
    public final int mode;
    public final PopupHost owner;

    public PopupShowTask(final PopupHost owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final PopupHost that = this.owner;
                // Only two bits of the mask are acted on: bit 1 invalidates panel 0 and bit 4096
                // invalidates panel 108. For example, a mask of 4097 invalidates both, and a mask
                // of 4096 invalidates only panel 108.
                if ((that.pendingPanelFeatures & 1) != 0) {
                    that.invalidatePanel(0);
                }
                final PopupHost that2 = this.owner;
                if ((that2.pendingPanelFeatures & 4096) != 0) {
                    that2.invalidatePanel(108);
                }
                // The mask is zeroed after the checks, so any set bit other than 1 and 4096 is
                // discarded without an invalidation.
                this.owner.panelInvalidatePosted = false;
                this.owner.pendingPanelFeatures = 0;
                break;
            }
            default: {
                this.owner.actionModePopup.showAtLocation(this.owner.actionModeView, 55, 0, 0);
                ViewPropertyAnimatorCompat animator = this.owner.fadeAnimator;
                // Any earlier fade is cancelled before a new one starts, so two animations never
                // drive the same view's alpha.
                if (animator != null) {
                    animator.cancel();
                }
                final PopupHost that3 = this.owner;
                boolean animate = false;
                // Animating is allowed only when the sub-decor is installed, non-null and laid
                // out; in every other case the view is set straight to fully opaque and visible.
                if (that3.subDecorInstalled) {
                    ViewGroup view = that3.subDecor;
                    if (view != null && ViewCompat.isLaidOut(view)) {
                        animate = true;
                    }
                }
                if (animate) {
                    // Alpha is set to 0 first so that the animation to 1 visibly fades in. The
                    // animator is kept in fadeAnimator so that a later run can cancel it.
                    this.owner.actionModeView.setAlpha(0.0f);
                    final ViewPropertyAnimatorCompat animate2 = ViewCompat.animate(this.owner.actionModeView);
                    animate2.alpha(1.0f);
                    this.owner.fadeAnimator = animate2;
                    animate2.setListener(new AnimationEndListener(0, this));
                    break;
                }
                this.owner.actionModeView.setAlpha(1.0f);
                this.owner.actionModeView.setVisibility(0);
                break;
            }
        }
    }
}
