package app.launcher

/**
 * What may hold back an app's launch (ItemColumns.launchPolicy, read by AppShortcutItem.launch):
 * asked before the app starts, it answers whether the launch goes ahead.
 */
interface LaunchPolicy {
    suspend fun allowLaunch(item: AppLaunchTarget, screenState: ScreenState?): Boolean
}
