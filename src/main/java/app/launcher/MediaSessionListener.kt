package app.launcher

/** Told when the active media session changes (null when none plays). */
interface MediaSessionListener {
    fun onMediaSessionChanged(session: MediaSession?)
}
