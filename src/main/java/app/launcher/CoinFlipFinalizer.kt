package app.launcher

suspend fun coinFlipFinalizer(params: AppOptionsBuilder) {
    // Cast throws if the edit set is not an AppUsageEntry.
    val adapter = params.editSet as AppUsageEntry
    // Widget setup runs only when onAction returns true.
    if (params.iconRepo.onAction(adapter)) {
        (params.blacklistRepo as WidgetBinder).launchWidgetSetup(adapter)
    }
}
