package app.launcher

import dralalio.launcher.theming.ThemeController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The theme-colour pick (ThemeTaskLambda.updateSelectedColor): stores the chosen colour as the
 * theme override; ThemeController applies it when the preference changes (the theme change
 * replaces the screen with its dialog, so the grid's clicks are not turned back on). The last
 * constructor argument is the continuation slot its Java caller passes as null.
 */
class SelectColorJob(
    @Suppress("UNUSED_PARAMETER") dialog: SurveySheet,
    private val themeHolder: ThemeHolder,
    private val selectedColor: RetryCounter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val color = selectedColor.value
        withContext(Dispatchers.IO) {
            themeHolder.prefs.edit().putInt(ThemeController.THEME_COLOR_OVERRIDE, color).commit()
        }
    }
}
