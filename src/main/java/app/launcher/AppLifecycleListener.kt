package app.launcher

/**
 * Told when the launcher starts (PinnedShortcutManager implements it and does nothing on start;
 * its feed and item-set callbacks come through NoticeProvider).
 */
interface AppLifecycleListener {
    fun onStart()
}
