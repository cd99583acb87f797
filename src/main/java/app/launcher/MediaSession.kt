package app.launcher

import android.media.session.MediaController
import android.service.notification.StatusBarNotification

/**
 * An active media session as the home screen's player shows it: its controller (package,
 * callbacks), its token (one player per token) and the notification that posted it, if any.
 */
class MediaSession(val controller: MediaController, val notification: StatusBarNotification?) {
    val token: android.media.session.MediaSession.Token
        get() = controller.sessionToken
}
