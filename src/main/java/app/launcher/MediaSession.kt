package app.launcher

import dralalio.launcher.notification.NotificationListener

/**
 * An active media session as the home screen's player shows it: the notification listener's
 * current binding (MediaSessionMonitor.current: the session's controller, for its package and
 * callbacks, and the notification that posted it), with its token (one player per token).
 * HomeScreenController names it MediaSession, the tracker mediaState and the binding activeSession.
 */
typealias MediaSession = ControllerBinding

val ControllerBinding.token: android.media.session.MediaSession.Token
    get() = controller.sessionToken

val NotificationListener.mediaState: MediaSessionMonitor
    get() = sessionTracker

val MediaSessionMonitor.activeSession: ControllerBinding?
    get() = current
