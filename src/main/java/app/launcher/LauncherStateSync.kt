/*
 * Coroutine body that gathers the context, helpers, repositories, event bus and stores from the
 * options builder into a ShortcutPinRequest and pins the shortcut for the builder's edit set.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class LauncherStateSync(
    private val launcherApp: AppOptionsBuilder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ShortcutPinRequest(
            launcherApp.context,
            launcherApp.packageHelper,
            launcherApp.favoritesRepo,
            launcherApp.eventBus,
            launcherApp.suggestionSet,
            launcherApp.shortcutStore,
            launcherApp,
            launcherApp.optionsHost
        ).pinShortcut(launcherApp.editSet)
    }
}
