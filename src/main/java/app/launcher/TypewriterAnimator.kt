/*
 * Loops forever, cycling a TextView through one string resource followed by every app title. Each
 * message fades in, types out one character at a time with interpolated pauses, holds, then fades
 * out and is cleared.
 */
package app.launcher

import android.view.animation.Interpolator
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import np.NPFog
import kotlinx.coroutines.CoroutineScope

class TypewriterAnimator(
    private val host: LauncherCallback,
    private val view: TextView,
    private val interpolator: Interpolator,
    private val appRepository: AppRepository
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each pause is the interpolator's output at the fraction typed so far, scaled to 60 ms; with
     * a linear interpolator and a 10-character message, character 5 waits 30 ms.
     */
    private suspend fun delayFor(charIndex: Int, length: Int) {
        val t = charIndex.toFloat() / length.toFloat()
        delay((interpolator.getInterpolation(t) * 60f).toLong())
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val messages = buildList {
            add(host.resources.getString(NPFog.d(2124030637)))
            // Titles are read on the IO dispatcher, and the list is built once per invocation.
            val apps = withContext(Dispatchers.IO) { appRepository.allItems.filterIsInstance<AppInfo>() }
            for (app in apps) {
                add(app.title.toString())
            }
        }
        var index = 0
        while (true) {
            delay(600L)
            view.animate()
                .alpha(1.0f)
                .setInterpolator(Interpolators.fadeIn)
                .setDuration(300L)
            // The modulo wraps back to the resource string after the last title.
            val message = messages[index % messages.size]
            val length = message.length
            var i = 0
            delayFor(i, length)
            // Reveal the message one character at a time, with a trailing cursor until complete
            while (true) {
                val partial = message.substring(0, i)
                view.text = if (i != length) "${partial}l" else partial
                if (i == length) break
                i++
                delayFor(i, length)
            }
            index++
            delay(1200L)
            view.animate()
                .alpha(0.0F)
                .setInterpolator(Interpolators.fadeOut)
                .setDuration(250L)
                .awaitEnd()
            view.text = ""
        }
    }
}
