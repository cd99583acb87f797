package app.launcher

import kotlinx.coroutines.CoroutineScope

internal class DelayedCollector(
    private val upstream: SettingsScreen,
    private val item: AppInfo
) {
    /**
     * Passes the item with a null second argument and false to the keyboard handler; the scope
     * parameter is not used.
     */
    suspend operator fun invoke(collector: CoroutineScope) {
        (upstream.keyboard as KeyboardHandler).deliver(item, null, false)
    }
}
