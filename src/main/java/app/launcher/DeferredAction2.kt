package app.launcher

// Loads the provider's data first, then waits on the host's text state.
suspend fun DeferredAction2(host: LauncherHost) {
    // The load must finish before waiting on the text state.
    run {
        val source = (host.provider as DataProvider).loader
        source.load()
        val textState = host.textState
        TextHelper.awaitState(textState)
    }
}
