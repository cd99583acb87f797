package app.launcher

suspend fun AppSearchProvider.loadSuggestions() {
    // Resolves the private-space profile state without a refresh before building suggestions.
    AppHelper.KIND_THIRTEEN.resolveState(userManager, iconLoader, errorReporter, isRefreshing = false, profileType = ProfileType.PRIVATE_SPACE)

    val cb = suggestionFactory.build(21)
    val childAudioSources = settings.showBattery
    prefs.update(cb, childAudioSources)
}
