package app.launcher

import android.widget.TextView
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import androidx.core.view.doOnNextLayout

class FadeInViewAction(
    private val view: TextView,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Waits 800 ms before hiding the view, so it stays fully visible for that time.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(800)
        view.alpha = 0f
        if (view.isLaidOut && !view.isLayoutRequested) {
            fadeIn(view)
        } else {
            // Not laid out yet, so a layout listener runs once layout happens.
            view.doOnNextLayout { fadeIn(view) }
        }
    }

    // The fade-in the layout waits for, with the curve and length of the typewriter text's.
    private fun fadeIn(view: TextView) {
        view.animate().alpha(1f).setInterpolator(Interpolators.fadeIn).setDuration(300L)
    }
}
