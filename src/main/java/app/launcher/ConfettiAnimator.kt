package app.launcher

import android.animation.ValueAnimator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import dralalio.launcher.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Optionally fades in a looping LottieAnimationView confetti overlay over 2 s,
 * runs the round on the host's dispatcher, then fades the overlay out over 2 s
 * and removes it.
 */
internal class ConfettiAnimator(
    private val showConfetti: Boolean,
    private val host: ArcadeGameDialog,
    private val position: Int,
    private val packName: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for about 4 s plus the round when confetti is shown: a 2 s fade-in, the round, then
     * a 2 s fade-out.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 1. ON — add confetti overlay if enabled
        val overlay = if (showConfetti) {
            val palette = AccentColors(4)
            val activity = host.activity
            LottieAnimationView(activity).also { lottie ->
                val c0 = palette.pick(activity, 0).foregroundColor
                lottie.addValueCallback(KeyPath("SmallConfetti", "BlueConfetti", "**"), LottieProperty.COLOR_FILTER, LottieValueCallback(SimpleColorFilter(c0)))
                val c1 = palette.pick(activity, 1).foregroundColor
                lottie.addValueCallback(KeyPath("SmallConfetti", "RedConfetti", "**"), LottieProperty.COLOR_FILTER, LottieValueCallback(SimpleColorFilter(c1)))
                val c2 = palette.pick(activity, 2).foregroundColor
                lottie.addValueCallback(KeyPath("SmallConfetti", "GreenConfetti", "**"), LottieProperty.COLOR_FILTER, LottieValueCallback(SimpleColorFilter(c2)))
                val c3 = palette.pick(activity, 3).foregroundColor
                lottie.addValueCallback(KeyPath("SmallConfetti", "YellowConfetti", "**"), LottieProperty.COLOR_FILTER, LottieValueCallback(SimpleColorFilter(c3)))
                lottie.setAnimation(R.raw.animation_confetti)
                // Loops until removed, so the overlay never runs out during a round of any length.
                lottie.repeatCount = ValueAnimator.INFINITE
                lottie.scaleType = ImageView.ScaleType.CENTER_CROP
                lottie.playAnimation()
                // Constrained to the parent on all sides, so the overlay fills it
                val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
                // Starts fully transparent so the fade-in below begins from nothing instead of
                // popping in.
                lottie.alpha = 0f
                activity.container.addView(lottie, params)

                val confettiAnim = lottie.animate()
                    .alpha(1f)
                    .setInterpolator(Interpolators.accelerate)
                    .setDuration(2_000L)
                // The block's value is the lottie view, so this wait only delays returning the
                // overlay until the fade-in ends; cut short, it takes the view off again.
                try {
                    awaitAnimator(confettiAnim)
                } catch (e: Throwable) {
                    activity.container.removeView(lottie)
                    throw e
                }
            }
        } else {
            null
        }

        try {
            // 2. Run the round on the host's dispatcher
            withContext(host.dispatcher) {
                // Runs whether or not confetti is shown; the overlay stays on screen while this block
                // is running.
                host.showResult(showConfetti, position, packName)
            }
        } finally {
            // 3. OFF — remove confetti overlay
            if (overlay != null) {
                try {
                    val confettiFadeAnim = overlay.animate()
                        .alpha(0f)
                        .setInterpolator(Interpolators.decelerate)
                        .setDuration(2_000L)
                    awaitAnimator(confettiFadeAnim)
                } finally {
                    // Removed after the fade-out finishes, or at once if the fade-out is cut short.
                    host.activity.container.removeView(overlay)
                }
            }
        }
    }
}
