package app.launcher

class LauncherStateSync(
    private val launcherApp: LauncherApp,
) {

    /**
     * Each call builds a new ShortcutPinRequest from the app component and pins the shortcut for
     * the current key.
     */
    suspend fun syncState() {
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
