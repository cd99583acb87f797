package app.launcher

import kotlinx.coroutines.CoroutineScope

class ClockStyleSetup(private val launcher: DisabledState) {
    /**
     * The stored clock style is read first so the dialog opens on the current choice, falling back
     * to the default when none is saved.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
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
