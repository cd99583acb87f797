package app.launcher

import android.database.sqlite.SQLiteException
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when a morning-mode session ends (MorningModeScheduler.endMorningMode): stores the
 * session's span, from its activation to endTime, in the Activity table.
 */
class MorningModeEndedBlock(
    private val endTime: Long,
    private val session: MorningModeSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val start = session.startTime
        val duration = endTime - start
        if (duration <= 0L) return
        val row = ActivityRow(MorningModeSession.ACTIVITY_TYPE, start, duration, TimeZone.getDefault().getOffset(start), 0)
        try {
            session.analytics.insert(row)
        } catch (e: SQLiteException) {
            // The span is left unrecorded when the database write fails.
        }
    }
}
