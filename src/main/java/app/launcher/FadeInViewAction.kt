package app.launcher

import android.widget.TextView
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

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
            view.dispatchLayout()
        } else {
            // Not laid out yet, so a layout listener runs once layout happens.
            val l = FadeInLayoutListener(view)
            view.addOnLayoutChangeListener(l)
        }
    }
}
