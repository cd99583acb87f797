package app.launcher

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Fades in the agenda preview's two appointment rows (CardBinder), the second after the first, as
 * FadeInViewAction does for the clock's line. The third argument is the continuation slot of the
 * Java callers' form and is not used.
 */
class RowFadeIn(
    private val first: View,
    private val second: View,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(400)
        first.animate().alpha(1f).setInterpolator(Interpolators.fadeIn).setDuration(300L)
        delay(150)
        second.animate().alpha(1f).setInterpolator(Interpolators.fadeIn).setDuration(300L)
    }
}
