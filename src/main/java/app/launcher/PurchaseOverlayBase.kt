package app.launcher

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Base class for overlays shown inside the purchase screen's content container.
 *
 * Responsibilities:
 * - Inflating the overlay view into the container
 * - Sliding the overlay out and removing it
 * - Preparing the highlight animation of a button
 */
abstract class PurchaseOverlayBase(
    val activity: PurchaseListener,
    @JvmField val animationConfig: PurchaseScreenConfig,
    @LayoutRes
    layoutId: Int
) : ViewTreeObserver.OnGlobalLayoutListener, OverlayCallback {

    // The listener is the hosting activity; used for resources and layout inflation
    @JvmField
    val activityContext: BaseActivity2 = activity as BaseActivity2

    @JvmField
    val host: BaseActivity2
    val overlayView: ViewGroup
    @JvmField
    val scope: CoroutineScope
    @JvmField
    val animationSpec: LauncherOwner?

    val container: ViewGroup
    val entryAnimator: DialogStateHolder
    @JvmField
    var highlightAnimator: DialogStateHolder? = null
    private lateinit var titleView: TextView

    init {
        host = activityContext

        animationSpec = (activity as PurchaseProActivity).controller

        container = host.getContainer()

        overlayView = host.layoutInflater
            .inflate(layoutId, container, false) as ViewGroup

        scope = host.lifecycleScope.coroutineContext.let { CoroutineScope(it + SupervisorJob(it[Job])) }

        entryAnimator =
            DialogStateHolder(
                overlayView,
                DialogStateHolder.DEFAULT_STATE
            ).apply {
                spring = SpringForce().setStiffness(150f).setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
            }

        // The view is added to the container before it is hidden and given the layout listener, so
        // the first layout pass of the container triggers onGlobalLayout.
        container.addView(overlayView)

        // hidden until the first layout pass, which starts the animation and reports the height
        overlayView.visibility = View.INVISIBLE
        overlayView.viewTreeObserver.addOnGlobalLayoutListener(this)

        overlayView.applyPadding(PaddingAdjuster.BOTTOM_PADDING)
    }

    /** The inflated overlay (overlayView) as a field, for the Java sheets. */
    @JvmField
    val rootView: ViewGroup = overlayView

    open fun getTitleView(): TextView? = null

    final override fun onStart() {}

    final override fun onStop() {}

    final override fun onReset() {}

    final override fun onNotified(sender: AppGridController) {}

    /**
     * Cancels the overlay's coroutines, slides the overlay down by the container's height,
     * waits for the animation to finish and removes the overlay from the container.
     */
    @CallSuper
    open suspend fun startEntryAnimation() {
        // The scope is cancelled before the slide-out starts, so no further coroutines run while
        // the overlay is leaving.
        scope.cancel()

        val viewHeight = container.height.toFloat()

        entryAnimator.animateToFinalPosition(viewHeight)

        highlightAnimator?.cancel()
        highlightAnimator = null

        // If the animator is not running after animateToFinalPosition, the method fails here
        // instead of waiting on an animation that will not finish.
        check(entryAnimator.isRunning) {
            "Animation must already be running before calling waitForCompletion to ensure it completes"
        }
        entryAnimator.waitForCompletion()

        // Removal happens only after the slide-out completes, so the overlay stays visible while
        // it moves.
        container.removeView(overlayView)

    }

    /**
     * Prepares a spring animation that raises the given view to the highlighted elevation.
     */
    fun setupHighlight(exitingButton: View) {

        // Any earlier highlight animator is cancelled before it is replaced, so only the newest
        // animation runs.
        highlightAnimator?.cancel()
        highlightAnimator =
            DialogStateHolder(exitingButton, ViewProperties.ELEVATION, 0).apply {
                spring = SpringForce(0f).apply {
                    setStiffness(5f)
                    setFinalPosition(0f)
                }

                // The shadow offset scales with display density, so 5 on a density 3 screen gives
                // 15 pixels.
                val density = activityContext.resources.displayMetrics.density
                shadowOffset = density * 5f
                animateToFinalPosition(
                    activityContext.resources.getDimension(
                        R.dimen.elevation_purchase_button_highlighted
                    )
                )

            }
    }



    /**
     * Binds the overlay's content.
     */
    abstract fun bindContent()

    /**
     * Runs once after the first layout: starts the animation and reports the overlay height.
     */
    override fun onGlobalLayout() {
        // The listener is removed first so this body runs only once; layout passes caused by the
        // animation do not restart it.
        overlayView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The overlay enters from one container height below its place, springing up into view;
        // startEntryAnimation is its way out (slide down, then removal).
        overlayView.translationY = container.height.toFloat()
        overlayView.visibility = View.VISIBLE
        entryAnimator.animateToFinalPosition(0f)

        // The height is read inside the layout callback because before the first layout pass it is
        // still zero.
        val overlayHeight = overlayView.height


        (activity as PurchaseProActivity).sessionHelper?.updateHeight(overlayHeight)
    }


    companion object
}
