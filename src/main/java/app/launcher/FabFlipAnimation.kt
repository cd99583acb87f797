package app.launcher

import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Flings the FAB with a gravity-driven animation. If the fling marks the button as gone,
 * it fades back in after a delay; otherwise it flips over and settles back to rest.
 */
class FabFlipAnimation(
    private val button: FloatingActionButton,
    private val settings: FabState,
    private val palette: ColorPalette,
    private val distance: Float,
    private val dispatcher: HomeLayout,
    private val deviceService: DeviceService,
    private val preferences: SharedPreferences,
    private val enabled: Boolean,
    private val callbacks: FlipCallbacks,
) {

    suspend fun animate(scope: CoroutineScope): Boolean {
        val fab = button
        val resources = fab.resources
        val displayHeight = resources.displayMetrics.heightPixels.toFloat()
        val gravity = displayHeight * 9.8f / 0.5f  // gravity for the fling
        val drawable = fab.drawable

        // Color for the current settings and palette; nothing to animate without one
        val context = fab.context
        val colorPair = PaletteColors.fabPair(settings, palette, context) ?: return false
        val rotationIndex = (colorPair.second as Number).toInt()

        // Compute fling strength from the velocity and display density
        val density = fab.context.resources.displayMetrics.density
        // Velocity in dp is scaled against 12000, eased by the 0.8 power and clamped to 0..1, so
        // 6000 dp gives 0.5^0.8, about 0.57.
        val velocityFraction = abs(distance / density / 12000).pow(0.8f).coerceIn(0f, 1f)

        // Haptic for the flip launch
        (dispatcher as HapticFeedbackManager).createVibrationTask(2, FlipHaptic(1, velocityFraction)).transform(fab)

        scope.launch(Dispatchers.Default) {
            callbacks.onFlipStart()
        }
        val colorJob = scope.launch {
            deviceService.handleFlip(preferences, rotationIndex, fab)
        }

        val flipped = ChangeFlag()

        // Calculate animation duration scale factor
        val animScale = Settings.Global.getFloat(
            fab.context.contentResolver,
            "animator_duration_scale", 1f
        ).coerceIn(0.5f, 10f)

        // Run the fling and wait for it to end
        val fling = GravityAnimation(distance, gravity, animScale)
        fling.addUpdateListener(FlipUpdateListener(flipped, fab, enabled))
        fling.start()
        // Suspends until the fling's end listener resumes it; the coroutine is not cancellable, so
        // it waits for the fling to end even if the scope is cancelled.
        suspendCoroutine<Unit> { continuation ->
            fling.addEndListener(ContinuationEndListener(continuation))
        }
        // Color handling for the flip stops once the fling is over, whether or not it finished.
        colorJob.cancel()

        // The fling marked the button as gone, which requires the flip feature to be enabled; the
        // fade-back is then left to run on its own and the call reports true.
        if (flipped.flag) {
            require(enabled)
            // Bring the button back: rotate it in from 90deg and fade in after a delay
            fab.setRotationX(90f)
            fab.setAlpha(0f)
            fab.animate()
                .rotationX(0f)
                .alpha(1f)
                .setStartDelay(5000L)
                .setInterpolator(Interpolators.decelerate)
                .setDuration(300L)
                .withStartAction(AnimatorStartRunnable(20, fab))
            return true
        }

        if (FeatureFlags2.enabled) {
            scope.launch(Dispatchers.Main) {
                highlightButton(fab)
            }
        }
        scope.launch(Dispatchers.Default) {
            callbacks.onFlipEnd()
        }

        (dispatcher as HapticFeedbackManager).createVibrationTask(2, FlipHaptic(2, velocityFraction)).transform(fab)

        // Snap rotation back to 0 with fast animation
        val rotBack = ObjectAnimator.ofFloat(fab, View.ROTATION_X, 0f)
        rotBack.interpolator = DecelerateInterpolator()
        rotBack.duration = 50L
        rotBack.start()
        awaitAnimator(rotBack)
        // Pause after the snap-back before the flip begins.
        delay(800L)

        // First half of the flip: turn the button edge-on
        suspendCancellableCoroutine<Unit> { continuation ->
            val flipOut = ObjectAnimator.ofFloat(fab, View.ROTATION_X, 0f, 90f)
            flipOut.interpolator = LinearInterpolator()
            flipOut.duration = 80L
            flipOut.addListener(FaceSwapListener(continuation, fab, drawable, 2))
            flipOut.start()
            continuation.invokeOnCancellation { flipOut.cancel() }
        }

        (dispatcher as HapticFeedbackManager).createVibrationTask(2, FlipEffect.SETTLE).transform(fab)

        // Second half of the flip: turn the button back face-on
        suspendCancellableCoroutine<Unit> { continuation ->
            val flipIn = ObjectAnimator.ofFloat(fab, View.ROTATION_X, -90f, 0f)
            flipIn.interpolator = LinearInterpolator()
            flipIn.duration = 80L
            flipIn.addListener(FlipStepListener(continuation, 0))
            flipIn.start()
            continuation.invokeOnCancellation { flipIn.cancel() }
        }
        // False means the button stayed in place and ended face-on.
        return false
    }
}
