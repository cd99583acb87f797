/*
 * Bottom sheet shown over a dimmed scrim inside the host's container and driven by a Material
 * BottomSheetBehavior. The constructor adds the scrim and the sheet to the container, requires the
 * root view to carry a BottomSheetBehavior, and starts it hidden. The first onGlobalLayout marks
 * the sheet shown and collapses it; dismissAnimated sends it to the hidden state and, if it was
 * already hidden, removes both views. isShown, isHiding, isAnimating and isDestroyed gate
 * setExpanded, dismissAnimated and removeSheetViews. Coroutines can suspend in awaitDismiss or
 * awaitShow; each registers a Dismissible in enterQueue or exitQueue, and setUpScrim and
 * removeSheetViews push actions onto those same queues.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogDismissView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import np.NPFog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class SheetDialog extends BaseSheet
{
    public final ViewGroup sheetContainer;
    public final ViewGroup rootView;
    public final BottomSheetBehavior sheetBehavior; // CoordinatorLayout.Behavior type
    public boolean cancelable;

    public final DialogDismissView scrimView;
    public boolean isShown;
    public boolean isHiding;
    public boolean isDestroyed;
    public final int theme;

    public boolean isAnimating;
    /**
     * Receives waiters from awaitDismiss and the action pushed by setUpScrim.
     */
    public final ObserverList enterQueue;
    /**
     * Receives waiters from awaitShow and the action pushed by removeSheetViews.
     */
    public final ObserverList exitQueue;

    public static final SheetCompanion Companion = new SheetCompanion();

    public SheetDialog(NavigationHost host, BaseTitleProcessor processor, Payload payload, int argInt)
    {
        super(host, processor, payload);
        this.theme = argInt;
        this.enterQueue = new ObserverList();
        this.exitQueue = new ObserverList();

        // Scrim (the dimmed dismiss area)
        this.scrimView = (DialogDismissView) this.inflater.inflate(
                NPFog.d(2122654000),
                host.getContainer(), false);

        // Sheet root
        ViewGroup sc = (ViewGroup) this.inflater.inflate(R.layout.dialog_sheet_root,
                host.getContainer(), false);

        // The scrim is added first, so the sheet, added after it, draws on top of it; the scrim
        // starts fully transparent.
        host.getContainer().addView(this.scrimView);
        host.getContainer().addView(sc);

        this.scrimView.setAlpha(0f);
        this.sheetContainer = sc;
        this.rootView = createRootView();

        cancelable = true;

        // Extract behavior from CoordinatorLayout child
        ViewGroup.LayoutParams lp = this.rootView.getLayoutParams();
        // createRootView must return a direct child of a CoordinatorLayout whose behavior is a
        // BottomSheetBehavior; anything else makes construction fail with
        // IllegalArgumentException.
        if (!(lp instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior =
                ((CoordinatorLayout.LayoutParams) lp).getBehavior();

        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }

        BottomSheetBehavior<?> bb = (BottomSheetBehavior<?>) behavior;
        // Starting in the hidden state lets the first setExpanded call from onGlobalLayout move
        // the sheet to collapsed.
        bb.setState(BottomSheetBehavior.STATE_HIDDEN);
        bb.setHideable(true);
        bb.addBottomSheetCallback(new SheetStateCallback(this));

        this.sheetBehavior = bb;

        ((BaseActivity2) host).getInputMethodManager().hideSoftInputFromWindow(this.rootView.getWindowToken(), 0);
    }

    public View getRootView() {
        return this.rootView;
    }

    @Override
    public final ViewGroup getSheetContainer() {
        return this.sheetContainer;
    }
    /**
     * After this runs, tapping the scrim goes through the BackClickListener built with 11, and
     * clearing cancelable makes every later awaitDismiss call return at once without registering a
     * waiter.
     */
    public void setUpScrim() {
        this.scrimView.setOnClickListener(new BackClickListener(11, this));
        this.rootView.setLayerType(View.LAYER_TYPE_NONE, null);
        this.scrimView.setLayerType(View.LAYER_TYPE_NONE, null);
        this.cancelable = false;
        this.enterQueue.push(UiActionFunction2.DISMISS_CARD);
    }

    /**
     * Suspend-function form: it returns Unit at once when the sheet is destroyed. Otherwise it
     * queues a Dismissible built with 1 on exitQueue and returns COROUTINE_SUSPENDED while the
     * continuation is pending, or Unit if it has already completed.
     */
    public final Object awaitShow(Continuation continuation)
    {
        Object unit;
        if (this.isDestroyed) {
            unit = Unit.INSTANCE;
        } else {
            CancellableContinuationImpl source = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            source.initCancellability();
            Dismissible dismissible = new Dismissible(this, source, 1);
            this.exitQueue.add(dismissible);
            // If the caller's coroutine is cancelled, the UiCallback built with 14 runs and
            // receives the same dismissible.
            source.invokeOnCancellation(new UiCallback(this, 14, dismissible));
            Object result = source.getResult();
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
            unit = result;
        }
        return unit;
    }

    @Override
    public final int getTheme() {
        return this.theme;
    }

    public boolean isSheetDismissible() {
        return false;
    }

    /**
     * Ignored while hiding, while animating or before the first layout. From SETTLING or HIDDEN
     * the sheet is sent to EXPANDED or COLLAPSED; if it already rests expanded or collapsed, only
     * the scrim is made fully opaque, and any other state, such as DRAGGING, is left alone.
     * Example: right after construction the state is HIDDEN, so setExpanded(false) sets COLLAPSED.
     */
    public final void setExpanded(boolean expanded)
    {
        if (!this.isHiding && !this.isAnimating && this.isShown) {
            BottomSheetBehavior behavior = this.sheetBehavior;
            int state = behavior.getState();
            // Both 2 (SETTLING) and 5 (HIDDEN) map to setState(3)/(4).
            if (state == BottomSheetBehavior.STATE_SETTLING) {
                behavior.setState(expanded ? BottomSheetBehavior.STATE_EXPANDED
                        : BottomSheetBehavior.STATE_COLLAPSED);
            } else if (state == BottomSheetBehavior.STATE_HIDDEN) {
                behavior.setState(expanded ? BottomSheetBehavior.STATE_EXPANDED
                        : BottomSheetBehavior.STATE_COLLAPSED);
            } else if (state == BottomSheetBehavior.STATE_EXPANDED
                    || state == BottomSheetBehavior.STATE_COLLAPSED) {
                this.scrimView.setAlpha(1.0f);
            }
        }
    }

    /**
     * Mirror of awaitShow on enterQueue: it returns Unit immediately once setUpScrim has cleared
     * cancelable. Otherwise it suspends with a Dismissible built with 0, and cancellation is
     * handled by the UiCallback built with 13.
     */
    public final Object awaitDismiss(Continuation continuation)
    {
        Object unit;
        if (!this.cancelable) {
            unit = Unit.INSTANCE;
        } else {
            CancellableContinuationImpl source = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            source.initCancellability();
            Dismissible dismissible = new Dismissible(this, source, 0);
            this.enterQueue.add(dismissible);
            source.invokeOnCancellation(new UiCallback(this, 13, dismissible));
            Object result = source.getResult();
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
            unit = result;
        }
        return unit;
    }

    /**
     * Removes the sheet and scrim views from the parent.
     */
    public void removeSheetViews()
    {
        // One-shot: isDestroyed is set once both views are removed, so a second call throws
        // IllegalStateException.
        if (!!this.isDestroyed) {
            throw new IllegalStateException("Check failed.".toString());
        }
        this.exitQueue.push(UiActionFunction2.DISMISS_CARD_ALT);
        this.host.getContainer().removeView(sheetContainer);
        this.host.getContainer().removeView(this.scrimView);
        this.isDestroyed = true;
    }

    @Override
    public void dismissAnimated()
    {
        // A second dismissAnimated throws IllegalArgumentException; setting isHiding also makes
        // setExpanded ignore all later calls.
        if (!!this.isHiding) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        super.dismissAnimated();
        this.isHiding = true;
        BottomSheetBehavior behavior = this.sheetBehavior;
        // If the sheet is still visible, it is sent to HIDDEN and the dispatcher is posted to run
        // 200 ms later on the sheet container; an already hidden sheet has its views removed right
        // away, unless they are already gone.
        if (behavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            LauncherTaskDispatcher dispatcher = new LauncherTaskDispatcher(1, this);
            Runnable delayedAction = dispatcher::invoke;
            this.sheetContainer.postDelayed(delayedAction, 200L);
        } else if (!this.isDestroyed) {
            removeSheetViews();
        }
    }

    @Override
    public final void onGlobalLayout()
    {
        super.onGlobalLayout();
        this.isShown = true;
        // Posting defers setExpanded until this layout callback has returned, by which time
        // isShown is true, so its guard passes.
        this.sheetContainer.post(() -> setExpanded(false));
    }

}
