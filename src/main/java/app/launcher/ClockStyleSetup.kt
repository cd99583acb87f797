package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The clock list's "clock style" row (IndexedAction 4): launched in the home settings' scope, opens
 * the clock style dialog (DialogActions 4) on the stored style.
 */
class ClockStyleSetup(
    private val launcher: DisabledState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * The stored clock style is read first so the dialog opens on the current choice, falling back
     * to the default when none is saved.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val currentStyle = launcher.preferences.getInt(
            "dralalio.launcher.key.CLOCK_STYLE",
            ClockDefaults.DEFAULT_STYLE
        )

        val block = DialogActions(
            currentStyle,
            launcher, 4
        )
        launcher.dispatcher.dispatch(block)
    }
}
