package app.launcher

import android.content.Intent

/**
 * The cloud-messaging continuation TypedFactory implements: reads the notification intent out of
 * a finished request's result. Play services cloud messaging is not served; nothing in the code
 * calls it.
 */
interface NotificationParser {
    fun parseNotification(holder: PayloadHolder): Any?
}

/** A finished request whose result (a Bundle) is read with getPayload(). */
interface PayloadHolder {
    fun getPayload(): Any?
}

/** A notification's intent ("notification_data" of the result bundle); MediaData keeps one. */
class NotificationData(@JvmField val intent: Intent)
