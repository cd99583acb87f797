/*
 * Fills a preview with a dock app's title, icon and the current date label, then loops forever.
 * Each pass fades one label out over 250 ms, calls resetView on the other, and waits 4800 ms. The
 * hybrid-mode preference only picks which label fades first. Because the loop never returns,
 * animate runs until its coroutine is cancelled.
 */
package app.launcher

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class FontPreviewAnimator(
    private val fontManager: FontManager,
    private val textView: TextView,
    private val timeSettings: LauncherCallback,
    private val iconContainerView: ImageView,
    private val container: ViewGroup,
    private val secondaryLabel: AppCompatTextView,
    private val primaryLabel: AppCompatTextView
) {
    suspend fun animate() {
        // This is read once. After that the variable only flips to choose the next label to fade,
        // and it is never written back to preferences.
        var useHybridMode = fontManager.preferences.getBoolean("CUSTOM_FONT_USE_HYBRID_MODE", true)

        val appInfo = DockApps.findBasicDockApp(fontManager.appCache)
            ?: run {
                val appCache = fontManager.appCache as DefaultAppCache
                // If the cache has no basic app, checkNotNull throws IllegalStateException and the
                // animation never starts.
                checkNotNull(withContext(Dispatchers.IO) {
                    appCache.getBasicApps().firstOrNull()
                })
            }

        val time = DateLabelFormatter(timeSettings.host, System.currentTimeMillis()).format()
        textView.text = timeSettings.host.getFormattedString(R.string.concatenation_dot, first = appInfo.title, second = time)

        iconContainerView.setImageDrawable(appInfo.loadIconPlain(iconContainerView.context))

        delay(400)

        container.resetView()

        secondaryLabel.alpha = 0f

        delay(4800)

        // Alternately fade out one label and bring the other one back
        while (true) {
            if (useHybridMode) {
                val animator = primaryLabel.animate()
                    .alpha(0f)
                    .setInterpolator(Interpolators.standard)
                    .setDuration(250)

                animator.awaitAnimation()

                secondaryLabel.resetView()
            } else {
                val animator = secondaryLabel.animate()
                    .alpha(0f)
                    .setInterpolator(Interpolators.standard)
                    .setDuration(250)

                animator.awaitAnimation()

                primaryLabel.resetView()
            }

            // Example: starting from true, the passes fade primary, then secondary, then primary
            // again, with a 4800 ms wait after each.
            useHybridMode = !useHybridMode

            delay(4800)
        }
    }
}
