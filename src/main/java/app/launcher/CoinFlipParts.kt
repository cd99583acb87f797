package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dralalio.launcher.theming.ColorPalette
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// The pieces of the FAB's coin flip (coinFlipCoroutine, FabFlipAnimation).

/** The coin face's look: a round face with its text centred (FaceRenderer's only style). */
object FaceStyle

/** Draws a coin face. */
object FaceRenderer {
    /**
     * A face showing [text] in [colors]' foreground on its background (a LetterIcon); [scale],
     * [callback] and [mask] are the decompiled call's remaining arguments (full size, no callback).
     */
    @JvmStatic
    fun createFace(
        @Suppress("UNUSED_PARAMETER") style: FaceStyle, text: String, colors: FgBgColors,
        @Suppress("UNUSED_PARAMETER") scale: Float, outlineOnly: Boolean,
        @Suppress("UNUSED_PARAMETER") callback: AppList?, @Suppress("UNUSED_PARAMETER") mask: Int
    ): Drawable = LetterIcon(text, LetterStyle(colors.backgroundColor, colors.foregroundColor, null), null, outlineOnly, 0)
}

/** A drawable resource of its own (mutated), so tinting it leaves the shared one as it is. */
class TintableDrawable(context: Context, res: Int) :
    DrawableWrapper(requireNotNull(ContextCompat.getDrawable(context, res)).mutate())

/** Ends a quarter turn that leaves the image edge-on: [face] is put on [view], then [continuation] resumes. */
class FaceSwapListener(
    private val continuation: CancellableContinuation<Unit>,
    private val view: ImageView,
    private val face: Drawable,
    @JvmField val step: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.setImageDrawable(face)
        if (continuation.isActive) continuation.resume(Unit)
    }
}

/** Ends a quarter turn: [continuation] resumes (nothing when the flip was cancelled). */
class FlipStepListener(
    private val continuation: CancellableContinuation<Unit>,
    @JvmField val step: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (continuation.isActive) continuation.resume(Unit)
    }
}

/**
 * The coin flip a Pro FAB swipe (action 90) starts (HomeScreenController.onFabSwipe): the launch
 * block handed to CoroutineLauncher.launch, a (scope, continuation) function. It runs the FAB's
 * fling and flip (FabFlipAnimation: thrown with the swipe's [velocity], the coin's faces turning
 * while it flies) for the FAB's [state] (a FabState; no other state has a flip), as a child of the
 * launched job, so the job the controller keeps (coinFlipJob) stays active while the coin turns.
 * The haptics are the controller's; the font service is Koin's. It tells the controller to put the
 * FAB's icon back when the button has landed. GUESS: a button thrown off the top may fly away
 * (enabled), as the swipe is already Pro-only.
 */
class CoinFlipTask(
    private val controller: FabController,
    private val button: FloatingActionButton,
    @JvmField val state: WidgetState,
    private val palette: ColorPalette,
    @JvmField val velocity: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any?, FlipCallbacks {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val settings = state as? FabState ?: return Unit
        (scope as CoroutineScope).launch {
            FabFlipAnimation(
                button, settings, palette, velocity, controller.haptics as HomeLayout,
                GlobalContext.get().get<DeviceService>(), controller.prefs, true, this@CoinFlipTask
            ).animate(this)
        }
        return Unit
    }

    override fun onFlipStart() {}

    override fun onFlipEnd() = controller.refreshIcon()
}
