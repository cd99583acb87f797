package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

private suspend fun shortcutLoader(owner: PrefAdapterImpl, adapterContext: AdapterContext, extra: AdapterOptions) {
    val fontManager = owner.fontSource as FontManager
    val fontCache = fontManager.cache
    val source = HomeActionContinuation(adapterContext, 4, extra)
    // The collector runs until the font names flow stops, so this call does not return while the
    // flow stays open.
    fontCache.drop(1).collect(source)
}

/**
 * PrefAdapterImpl's font watcher, launched in the page's scope: each font change after the current
 * one (the shared flow's replay is dropped) refreshes the font row through the settings activity.
 */
class ShortcutLoader(
    private val owner: PrefAdapterImpl,
    private val adapterContext: AdapterContext,
    private val extra: AdapterOptions,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        shortcutLoader(owner, adapterContext, extra)
    }
}
