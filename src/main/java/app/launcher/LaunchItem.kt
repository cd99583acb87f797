package app.launcher

/** HomeScreenController's name for a launchable item of the launcher model's lists (AppInfo). */
typealias LaunchItem = AppInfo
