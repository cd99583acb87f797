/*
 * Waits for a media session to change and then refreshes the media state shown by the monitor. The
 * extension sets up a controller callback and a session listener that both hold the continuation,
 * suspends, and after being resumed reads and applies the monitor's state.
 */
package app.launcher

import android.media.session.MediaController
import dralalio.launcher.notification.NotificationListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun MediaHolderState.collectMediaSessions(monitor: MediaUsageMonitor) {
    val mediaController = session.controller as MediaController

    // Suspends until one of the session callbacks resumes the continuation
    suspendCancellableCoroutine<Unit> { continuation ->
        val sessionListenerRef = Ref.ObjectRef<SessionChangeListener>()
        val callbackRef = Ref.ObjectRef<MediaControllerCallback>()
        sessionListenerRef.element =
            SessionChangeListener(mediaController, continuation, sessionListenerRef, callbackRef)
        val callback = MediaControllerCallback(mediaController, continuation, sessionListenerRef, callbackRef)
        callbackRef.element = callback
        mediaController.registerCallback(callback)

        // Hand the session listener to the notification listener's tracker
        val listener = NotificationListener.currentListener?.get()
        listener?.sessionTracker?.sessionHolder = sessionListenerRef.element

        // The cleanup gets the same refs and the controller that the registration used.
        continuation.invokeOnCancellation(
            MediaCallbackCleanup(sessionListenerRef, callbackRef, mediaController, 21)
        )
    }

    val state = monitor.loadState()
    monitor.applyState(
        if (state.sessions.isNotEmpty()) {
            monitor.toMediaState(state)
        } else {
            MediaState.NONE
        }
    )
}
