package app.launcher

import kotlinx.coroutines.CoroutineScope

class LauncherStateSync(
    private val launcherApp: LauncherApp,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each call builds a new ShortcutPinRequest from the app component and pins the shortcut for
     * the current key.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val appComponent = launcherApp.appComponent
        ShortcutPinRequest(
            appComponent.keyValue,
            appComponent.topLevelPackageRepository,
            appComponent.rootContext,
            appComponent.stringProvider,
            appComponent.applicationManager,
            launcherApp.shapePreviewValuesFactory,
            launcherApp.shortcutProvider,
            launcherApp.workContext
        ).pinShortcut(launcherApp.shortcutKey)
    }
}
