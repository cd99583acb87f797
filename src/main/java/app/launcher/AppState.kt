package app.launcher

/** The installed apps that TypedFactory.findMessagingApp picks a messaging app from. */
interface AppState {
    fun loadApps(): List<AppInfo>
}
