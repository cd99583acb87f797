@file:JvmName("SpringAwait")

package app.launcher

import androidx.dynamicanimation.animation.DynamicAnimation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the running spring (or other dynamic) animation ends; returns at once when it is
 * not running. Cancelling the coroutine cancels the animation.
 */
suspend fun DynamicAnimation<*>.awaitAnimation() {
    if (!isRunning) return
    suspendCancellableCoroutine { cont ->
        val listener = object : DynamicAnimation.OnAnimationEndListener {
            override fun onAnimationEnd(
                animation: DynamicAnimation<*>?,
                canceled: Boolean,
                value: Float,
                velocity: Float
            ) {
                removeEndListener(this)
                if (cont.isActive) cont.resume(Unit)
            }
        }
        addEndListener(listener)
        cont.invokeOnCancellation {
            removeEndListener(listener)
            cancel()
        }
    }
}
