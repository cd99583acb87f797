package dralalio.launcher.theming

import app.launcher.ActivityLiveData
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** How long a theme change waits for a started activity; with none, the next start has the new theme. */
private const val ACTIVITY_WAIT_MS = 1000L

/**
 * ThemeController's "notify the view model": the home screen's style (dark text, palette) changed.
 * The home theme is applied in attachBaseContext, so a started HomeActivity is recreated; the other
 * activities are restarted by ThemeController itself.
 */
internal fun ActivityLiveData.add(scope: CoroutineScope) {
    scope.launch {
        val activity = withTimeoutOrNull(ACTIVITY_WAIT_MS) { getActivityRef() }?.get()
        if (activity is HomeActivity && !activity.isFinishing) activity.recreate()
    }
}
