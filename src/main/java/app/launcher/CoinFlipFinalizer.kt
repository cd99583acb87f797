package app.launcher

suspend fun coinFlipFinalizer(params: AppOptionsBuilder) {
    // Cast throws if the edit set is not an AppUsageEntry.
    val adapter = params.editSet as AppUsageEntry
    // Widget setup runs only when onAction returns true.
    if (params.iconRepo.onAction(adapter)) {
        (params.blacklistRepo as WidgetBinder).launchWidgetSetup(adapter)
    }
}

/**
 * The job ItemActionHandler launches for the widget entry (coinFlipFinalizer above). Built from
 * Java as (builder, continuation); the continuation is the launch's own.
 */
class CoinFlipFinalizer(
    private val params: AppOptionsBuilder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        coinFlipFinalizer(params)
    }
}
