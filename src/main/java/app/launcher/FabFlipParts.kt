package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeAnimator
import android.content.SharedPreferences
import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// The pieces of the FAB's fling and flip (FabFlipAnimation).

/** What the fling tells its starter, off the main thread: the flip began, the button landed. */
interface FlipCallbacks {
    fun onFlipStart()
    fun onFlipEnd()
}

/**
 * The fling: the button is thrown with [velocity] px/s (up is negative) against [gravity] px/s²
 * and falls back to where it started. [timeScale] is the system's animator duration scale (a
 * larger scale, a slower fling). Update listeners get the offset from the start on each frame;
 * end listeners are told once it has landed.
 */
class GravityAnimation(
    private val velocity: Float,
    private val gravity: Float,
    private val timeScale: Float,
) {
    private val updateListeners = ArrayList<FlipUpdateListener>()
    private val endListeners = ArrayList<ContinuationEndListener>()
    private val animator = TimeAnimator()

    fun addUpdateListener(listener: FlipUpdateListener) {
        updateListeners += listener
    }

    fun addEndListener(listener: ContinuationEndListener) {
        endListeners += listener
    }

    fun start() {
        animator.setTimeListener { _, totalTime, _ ->
            val t = totalTime / 1000f / timeScale
            var offset = velocity * t + gravity * t * t / 2f
            // Back at (or below) the start after the first frame: landed.
            val landed = t > 0f && offset >= 0f
            if (landed) offset = 0f
            for (listener in updateListeners) listener.onUpdate(offset)
            if (landed) {
                animator.setTimeListener(null)
                animator.end()
                for (listener in endListeners) listener.onEnd()
            }
        }
        animator.start()
    }
}

/**
 * Moves the flung button: [fab] follows the offset (its faces turn meanwhile through
 * DeviceService.handleFlip, which owns rotationX). With [enabled], a button thrown past the top of
 * its parent is marked gone in [flipped] and stays hidden until it is brought back.
 */
class FlipUpdateListener(
    private val flipped: ChangeFlag,
    private val fab: View,
    private val enabled: Boolean,
) {
    fun onUpdate(offset: Float) {
        fab.translationY = offset
        if (enabled && !flipped.flag && fab.y + fab.height < 0f) flipped.flag = true
        if (flipped.flag) fab.alpha = 0f
    }
}

/** Resumes [continuation] when the fling has landed. */
class ContinuationEndListener(private val continuation: Continuation<Unit>) {
    fun onEnd() = continuation.resume(Unit)
}

/**
 * The flip's haptic patterns (VibrationTask blocks writing into an AnimationHost): step 1 the
 * launch (a quick rise), 2 the catch (a thud), 3 the turn (a tick), at [strength] (the fling's
 * 0..1 strength; the turn's fixed).
 */
class FlipHaptic(private val step: Int, private val strength: Float) : ValueTransform {
    override fun transform(obj: Any?): Any? {
        val primitive = when (step) {
            1 -> 4 // VibrationEffect.Composition.PRIMITIVE_QUICK_RISE
            2 -> 2 // PRIMITIVE_THUD
            else -> 7 // PRIMITIVE_TICK
        }
        (obj as AnimationHost).animate(strength, primitive, 0)
        return Unit
    }
}

/** The flip's fixed haptics. */
object FlipEffect {
    /** The turn of the button at the top of the flip. */
    @JvmField
    val SETTLE: ValueTransform = FlipHaptic(3, 0.6f)
}

/**
 * Turns the coin's faces on [view] while the caller's job lives (coinFlipCoroutine), the count in
 * [tint]. The font service is the receiver the flip was called on; the faces use LetterIcon's own
 * font (GUESS: FaceRenderer takes no font).
 */
suspend fun DeviceService.handleFlip(prefs: SharedPreferences, tint: Int, view: ImageView) =
    coroutineScope { coinFlipCoroutine(this, prefs, tint, null, view) }

/** Waits for an animator that was already started to end (cancelling the wait cancels it). */
suspend fun awaitAnimator(animator: Animator) {
    if (!animator.isStarted) return
    suspendCancellableCoroutine { cont ->
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                if (cont.isActive) cont.resume(Unit)
            }
        })
        cont.invokeOnCancellation { animator.cancel() }
    }
}

/** A short pulse of the button once it is back in place after the flip. */
suspend fun highlightButton(view: View) {
    view.animate().scaleX(1.15f).scaleY(1.15f).setDuration(120L).awaitEnd()
    view.animate().scaleX(1f).scaleY(1f).setDuration(120L).awaitEnd()
}
