package app.launcher

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import dralalio.launcher.theming.ThemeController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run once when ThemeController starts (on the IO dispatcher): works out whether the home screen
 * is shown dark under the night mode just set, and keeps the answer in cachedHomeInDarkMode and
 * under CACHED_IS_HOME_IN_DARK_MODE, for the next start to read before any theme is resolved.
 */
class ThemeStartupTask(
    private val controller: ThemeController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dark = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false
            // Following the system: the current configuration's night bits decide.
            else -> (controller.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        }
        if (controller.cachedHomeInDarkMode.getAndSet(dark) != dark) {
            controller.sharedPreferences.edit().putBoolean(ThemeController.CACHED_IS_HOME_IN_DARK_MODE, dark).apply()
        }
    }
}
