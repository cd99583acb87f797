package app.launcher

private suspend fun shortcutLoader(owner: PrefAdapterImpl, adapterContext: AdapterContext, extra: AdapterOptions) {
    val fontManager = owner.fontSource as FontManager
    val fontCache = fontManager.cache
    val source = HomeActionContinuation(adapterContext, 4, extra)
    // The collector runs until the font names flow stops, so this call does not return while the
    // flow stays open.
    fontCache.collect(JobCollector(CollectState(1), 1, source))
}
