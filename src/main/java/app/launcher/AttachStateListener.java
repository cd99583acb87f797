/*
 * Runs one of two fixed routines when a view attaches to a window, chosen by which constructor
 * built the listener. The first constructor stores a transition host and an operation state. On
 * attach, that mode prepares the operation, then finds or creates the effects controller stored in
 * the tag of the fragment root view's parent and runs it. The second constructor stores a callback
 * and a weak reference to an activity. On its first attach, that mode unregisters itself and
 * passes the activity's window token to the callback.
 */
package app.launcher;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;

// Attach listener with two modes: kind 0 prepares an operation and runs the special effects
// controller of its container, kind 1 hands the activity's window token to a callback.
public final class AttachStateListener implements View.OnAttachStateChangeListener {
   /**
    * Picks the branch in onViewAttachedToWindow: 0 runs the operation routine, and any other value
    * runs the token branch.
    */
   public final int kind;
   /**
    * Untyped so both modes can share it: a TransitionHost in mode 0, or a WeakReference to the
    * activity in mode 1. The payload field likewise holds the OperationState or the TokenCallback,
    * and the attach handler casts both back according to kind.
    */
   public final Object owner;
   public final Object payload;
   public AttachStateListener(TransitionHost transitionHost, OperationState operationState) {
      this.kind = 0;
      this.owner = transitionHost;
      this.payload = operationState;
   }

   public AttachStateListener(TokenCallback callback, Activity activity) {
      this.kind = 1;
      this.payload = callback;
      // Held weakly so a listener still registered on a view does not keep the activity reachable;
      // the referent may already be cleared by the time of attach.
      this.owner = new WeakReference<>(activity);
   }

   private final void noOpAttached(View view) {}

   private final void noOpDetached(View view) {}
   
   @Override
   public final void onViewAttachedToWindow(View view) {
      switch (this.kind) {
         case 0:
            OperationState operationState = (OperationState) this.payload;
            OperationFragment fragment = operationState.fragment;
            operationState.prepare();
            ViewGroup parent = (ViewGroup) fragment.rootView.getParent();
            ((TransitionHost) this.owner).manager.prepareEffects();
            // the controller is cached on the container view
            Object tag = parent.getTag(R.id.special_effects_controller_view_tag);
            SpecialEffectsController controller;
            // Reusing the tagged controller means all operations in the same container share one
            // instance; a new controller is created and stored only on first use.
            if (tag instanceof SpecialEffectsController) {
               controller = (SpecialEffectsController) tag;
            } else {
               controller = new SpecialEffectsController(parent);
               parent.setTag(R.id.special_effects_controller_view_tag, controller);
            }
            controller.runLocal();
            break;
         default:
            // Unregisters before reading the token, so the callback fires at most once even if the
            // view attaches again.
            view.removeOnAttachStateChangeListener(this);
            IBinder binder = null;
            WeakReference activityReference = (WeakReference) this.owner;
            Activity activity = (Activity) activityReference.get();
            if (activity != null) {
               Window window = activity.getWindow();
               if (window != null) {
                  WindowManager.LayoutParams attributes = window.getAttributes();
                  if (attributes != null) {
                     binder = attributes.token;
                  }
               }
            }
            // The callback is silently skipped when the activity has been collected or when the
            // window, its attributes or the token is missing.
            if (activity != null && binder != null) {
               TokenCallback callback = (TokenCallback) this.payload;
               callback.onTokenAvailable(binder, activity);
            }
            break;
      }
      
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
   }
}
