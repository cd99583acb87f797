/*
 * Loops forever over the suggestions: it fades an item's icon and label in, holds them for 1600
 * ms, fades them out and pauses 800 ms before the next item. It stops only when the calling
 * coroutine is cancelled.
 */
package app.launcher

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import kotlinx.coroutines.delay

internal suspend fun carouselAnimationCoroutine(
    suggestions: List<Item>,
    wrapper: ViewGroup,
    iconView: ImageView,
    labelView: TextView,
    carousel: ContextThemeWrapper,
) {
    var index = 0
    delay(800L)
    while (true) {
        // The modulo wraps the index, so with three suggestions the fourth pass (index 3) shows
        // the first item again.
        val item = suggestions[index % suggestions.size]
        TransitionManager.beginDelayedTransition(wrapper, Fade(Fade.IN))
        iconView.visibility = View.VISIBLE
        labelView.visibility = View.VISIBLE
        iconView.setImageDrawable(item.icon(carousel))
        labelView.text = item.label
        delay(1600L)
        TransitionManager.beginDelayedTransition(wrapper, Fade(Fade.OUT))
        iconView.visibility = View.INVISIBLE
        labelView.visibility = View.INVISIBLE
        index++
        delay(800L)
    }
}
