package app.launcher

/**
 * Takes the packages whose deep shortcuts changed (PinnedShortcutManager.shortcutChanges; the
 * LauncherApps callback, ShortcutCallback.onShortcutsChanged, hands it one key per event).
 */
fun interface ShortcutChangeListener {
    fun onShortcutsChanged(keys: Set<PackageShortcutKey>)
}
