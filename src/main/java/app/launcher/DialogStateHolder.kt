package app.launcher

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * A spring animation of one property of a view that a coroutine can wait on (the purchase
 * overlays' slide and button highlight). [startValue], when given, is where the spring starts.
 */
class DialogStateHolder @JvmOverloads constructor(
    view: View,
    property: FloatPropertyCompat<View>,
    startValue: Number? = null,
) {
    val animation = SpringAnimation(view, property)

    init {
        if (startValue != null) {
            animation.setStartValue(startValue.toFloat())
        }
    }

    /** The spring that drives the animation; animateToFinalPosition sets its final position. */
    var spring: SpringForce
        get() = animation.spring ?: SpringForce().also { animation.spring = it }
        set(value) {
            animation.spring = value
        }

    /** The smallest change of the property that is still shown; the animation ends within it. */
    var shadowOffset: Float = DynamicAnimation.MIN_VISIBLE_CHANGE_PIXELS
        set(value) {
            field = value
            animation.setMinimumVisibleChange(value)
        }

    val isRunning: Boolean
        get() = animation.isRunning

    fun animateToFinalPosition(finalPosition: Float) {
        animation.animateToFinalPosition(finalPosition)
    }

    fun cancel() {
        animation.cancel()
    }

    /** Suspends until the running animation ends (or is cancelled); returns at once when none runs. */
    suspend fun waitForCompletion() {
        if (!animation.isRunning) return
        suspendCancellableCoroutine { continuation ->
            val listener = object : DynamicAnimation.OnAnimationEndListener {
                override fun onAnimationEnd(
                    animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float
                ) {
                    animation?.removeEndListener(this)
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
            animation.addEndListener(listener)
            continuation.invokeOnCancellation { animation.removeEndListener(listener) }
        }
    }

    companion object {
        /** The overlays' slide: the view's vertical translation. */
        @JvmField
        val DEFAULT_STATE: FloatPropertyCompat<View> = DynamicAnimation.TRANSLATION_Y
    }
}
