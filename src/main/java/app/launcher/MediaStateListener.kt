package app.launcher

/** Told when the home screen's media player appears or disappears. */
interface MediaStateListener {
    fun onMediaPlayerVisibilityChanged(visible: Boolean)
}
