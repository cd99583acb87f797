package app.launcher

/** Observer of FlagStore: re-reads the wallpaper's colours when the configuration changes. */
interface WallpaperRefreshListener {
    suspend fun awaitRefresh()
}
