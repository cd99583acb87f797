@file:JvmName("AnimatorAwait")

package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Starts the animation and suspends until it ends or is cancelled; cancelling the coroutine
 * cancels the animation. The listener is removed again, since a ViewPropertyAnimator keeps it.
 */
suspend fun ViewPropertyAnimator.awaitEnd() {
    suspendCancellableCoroutine { cont ->
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setListener(null)
                if (cont.isActive) cont.resume(Unit)
            }
        })
        cont.invokeOnCancellation { cancel() }
        start()
    }
}

/** The same wait, in the call form the animation lambdas use. */
suspend fun awaitAnimator(animator: ViewPropertyAnimator) = animator.awaitEnd()
