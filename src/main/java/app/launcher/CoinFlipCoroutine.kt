package app.launcher

import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.content.edit
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.random.Random

// Increments the stored flip count, then keeps flipping the image between the count face and the
// tinted launcher icon for as long as the scope is active.
suspend fun coinFlipCoroutine(
    scope: CoroutineScope,
    prefs: SharedPreferences,
    tint: Int,
    callback: AppList?,
    imageView: ImageView,
) {
    // Missing key starts at 0, so the first flip stores and shows 1.
    val count = prefs.getInt("dralalio.launcher.key.COIN_FLIP_COUNT", 0) + 1
    // Saved before any animation, so a flip cancelled early still counts.
    prefs.edit { putInt("dralalio.launcher.key.COIN_FLIP_COUNT", count) }

    val frontFace: Drawable = FaceRenderer.createFace(
        FaceStyle, count.toString(), FgBgColors(tint, 0), 1f, false, callback, 20
    )
    val backFace: TintableDrawable = TintableDrawable(
        imageView.context, R.drawable.ic_ip_app_dralalio_launcher
    ).also { it.setTint(tint) }
    var visible: Drawable = frontFace
    var queued: Drawable = backFace
    // Coin toss picks which face shows first; on false the icon leads.
    if (!Random.nextBoolean()) {
        val tmp = visible; visible = queued; queued = tmp
    }

    // Each quarter turn lasts between 40 and 119 ms.
    val durationMs = 80L + Random.nextLong(-40, 40)

    // Checked only between full cycles; cancellation mid-turn is handled by each suspension's
    // cancel hook.
    while (scope.isActive) {
        // First quarter turn: 0° to 90°, the listener gets the first face.
        suspendCancellableCoroutine<Unit> { cont ->
            val firstHalf = ObjectAnimator.ofFloat(imageView, View.ROTATION_X, 0f, 90f).apply {
                interpolator = LinearInterpolator(); duration = durationMs
                // Face swap happens at 90°, when the image is edge-on, so the change is not seen.
                addListener(FaceSwapListener(cont, imageView, visible, 0))
            }
            firstHalf.start()
            // Stops the animator if the coroutine is cancelled while suspended here.
            cont.invokeOnCancellation { firstHalf.cancel() }
        }
        // Second quarter turn: -90° back to 0°.
        suspendCancellableCoroutine<Unit> { cont ->
            val secondHalf = ObjectAnimator.ofFloat(imageView, View.ROTATION_X, -90f, 0f).apply {
                interpolator = LinearInterpolator(); duration = durationMs
                addListener(FlipStepListener(cont, 1))
            }
            secondHalf.start()
            cont.invokeOnCancellation { secondHalf.cancel() }
        }

        // Third quarter turn: 0° to 90°, the listener gets the second face.
        suspendCancellableCoroutine<Unit> { cont ->
            val firstHalf = ObjectAnimator.ofFloat(imageView, View.ROTATION_X, 0f, 90f).apply {
                interpolator = LinearInterpolator(); duration = durationMs
                // Shows the other face, so each loop shows both faces once.
                addListener(FaceSwapListener(cont, imageView, queued, 1))
            }
            firstHalf.start()
            cont.invokeOnCancellation { firstHalf.cancel() }
        }
        // Fourth quarter turn: -90° back to 0°.
        suspendCancellableCoroutine<Unit> { cont ->
            val secondHalf = ObjectAnimator.ofFloat(imageView, View.ROTATION_X, -90f, 0f).apply {
                interpolator = LinearInterpolator(); duration = durationMs
                addListener(FlipStepListener(cont, 2))
            }
            secondHalf.start()
            cont.invokeOnCancellation { secondHalf.cancel() }
        }
    }
}
