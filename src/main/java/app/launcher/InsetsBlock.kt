package app.launcher

import dralalio.launcher.text.ClockStyle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A clock style picked in the clock-style sheet (ClickHandler's default kind, Pro only): stores it
 * under CLOCK_STYLE (FontManager redraws the clock on that key's change) and closes the sheet.
 * Runs on the shown sheet's scope.
 */
class InsetsBlock(
    private val sheet: ActionContext,
    private val builder: DialogBuilder,
    private val state: DisabledState,
    private val style: ClockStyle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.preferences.edit().putInt("dralalio.launcher.key.CLOCK_STYLE", style.serialized).apply()
        builder.dismiss()
        if (sheet !== builder) {
            sheet.dismiss()
        }
    }
}
