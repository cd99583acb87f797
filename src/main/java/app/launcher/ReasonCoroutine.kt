package app.launcher

import android.database.SQLException
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Writes a removed notification's reason and time (NotificationListener.recordRemovalReason has
 * put them on the entry) into its row of the notification log, the row of the same key hash and
 * post time. Launched on the listener's scope; the write runs on the IO dispatcher.
 */
class ReasonCoroutine(
    private val entry: NotificationEntry,
    private val listener: NotificationListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reason = entry.dismissReason ?: return
        val time = entry.dismissTime ?: return
        // The listener's scope is the app's main scope; the database is written off the main thread.
        withContext(notificationLogDispatcher) { write(reason, time) }
    }

    private fun write(reason: Int, time: Long) {
        try {
            val database = listener.getKoin().get<Database>()
            database.createStatement(
                "UPDATE Notification SET removal_reason = ?, removed_time = ? WHERE key_hash = ? AND post_time = ?"
            ).use { statement ->
                statement.bindLong(1, reason.toLong())
                statement.bindLong(2, time)
                statement.bindLong(3, entry.keyHash.toLong())
                statement.bindLong(4, entry.statusBarNotification.postTime)
                statement.executeUpdateDelete()
            }
        } catch (e: SQLException) {
            ErrorReporter.report(e)
        }
    }
}
