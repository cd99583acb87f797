/*
 * Suspend function object that, when invoked, casts the settings screen's keyboard to
 * KeyboardHandler and delivers item to it.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

internal class DelayedCollector(
    private val upstream: SettingsScreen,
    private val item: AppInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(collector: CoroutineScope) {
        (upstream.keyboard as KeyboardHandler).deliver(item, null, false)
    }
}
