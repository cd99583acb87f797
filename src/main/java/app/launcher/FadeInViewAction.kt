package app.launcher

import android.widget.TextView
import kotlinx.coroutines.delay

class FadeInViewAction(
    private val view: TextView,
) {
    /**
     * Waits 800 ms before hiding the view, so it stays fully visible for that time.
     */
    suspend operator fun invoke() {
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
