/*
 * Disables quiet mode for the private-space profile, then attaches a factory-created item and the
 * current page to prefs.
 */
package app.launcher

suspend fun AppSearchProvider.loadSuggestions() {
    AppHelper.KIND_THIRTEEN.setQuietModeWithRetry(userManager, iconLoader, errorReporter, enabled = false, profile = ProfileType.PRIVATE_SPACE)

    val cb = itemFactory.create(21)
    val childAudioSources = settings.currentPage
    prefs.attach(cb, childAudioSources)
}
