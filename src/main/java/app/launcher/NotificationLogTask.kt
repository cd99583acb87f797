package app.launcher

import android.database.SQLException
import android.service.notification.NotificationListenerService
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Logs a posted notification into the notification log (NotificationListener's database, user
 * profiles and clock lookups, 25, 27 and 28): its channel's row (NotificationChannel, one per user,
 * package and channel) and its own row (Notification: key hash, post time, its "when" as the
 * reference time, the zone offset, importance, category, and 0x40 for an important conversation),
 * which ReasonCoroutine then marks with the removal reason and the batcher reads back
 * (NotificationLogDao). A notification already logged at the same post time is not logged again.
 */
/** The notification log's writes, one at a time in launch order (a reason follows its row). */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
val notificationLogDispatcher = Dispatchers.IO.limitedParallelism(1)

class NotificationLogTask(
    private val entry: NotificationEntry,
    private val database: Database,
    private val profiles: UserProfileManager,
    private val clock: Marker11,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(notificationLogDispatcher) {
            try {
                write()
            } catch (e: SQLException) {
                ErrorReporter.report(e)
            }
        }
    }

    private fun write() {
        val sbn = entry.statusBarNotification
        val content = entry.content
        val user = profiles.getSerialNumber(sbn.user)
        val channelId = content.channelId ?: ""
        database.createStatement(
            "INSERT OR IGNORE INTO NotificationChannel (user, package_name, channel_id, parent_channel_id, channel_name) VALUES (?, ?, ?, ?, ?)"
        ).use { statement ->
            statement.bindLong(1, user)
            statement.bindString(2, sbn.packageName)
            statement.bindString(3, channelId)
            content.overrideGroupKey?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
            content.channelName?.let { statement.bindString(5, it.toString()) } ?: statement.bindNull(5)
            statement.executeInsert()
        }
        database.createStatement(
            "INSERT INTO Notification (key_hash, channel_internal_id, post_time, reference_time, removed_time, time_zone_offset," +
                " importance, user_sentiment, removal_reason, category, flags)" +
                " SELECT ?, internal_id, ?, ?, 0, ?, ?, ?, 0, ?, ? FROM NotificationChannel WHERE user = ? AND package_name = ? AND channel_id = ?" +
                " AND NOT EXISTS (SELECT 1 FROM Notification WHERE key_hash = ? AND post_time = ?)"
        ).use { statement ->
            statement.bindLong(1, entry.keyHash.toLong())
            statement.bindLong(2, sbn.postTime)
            statement.bindLong(3, entry.androidNotification.`when`)
            statement.bindLong(4, clock.timeZoneOffset.toLong())
            statement.bindLong(5, content.importance.toLong())
            statement.bindLong(6, NotificationListenerService.Ranking.USER_SENTIMENT_NEUTRAL.toLong())
            statement.bindLong(7, entry.category.asInt.toLong())
            statement.bindLong(8, if (content.isImportantConversation) 0x40L else 0L)
            statement.bindLong(9, user)
            statement.bindString(10, sbn.packageName)
            statement.bindString(11, channelId)
            statement.bindLong(12, entry.keyHash.toLong())
            statement.bindLong(13, sbn.postTime)
            statement.executeInsert()
        }
    }
}
