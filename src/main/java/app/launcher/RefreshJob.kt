package app.launcher

import android.content.ContentUris
import android.provider.CalendarContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.TimeZone

/**
 * CalendarAppointmentsProvider's reload (refresh() launches it once READ_CALENDAR is granted): reads
 * the device calendar's appointments around now (of the calendars chosen in CALENDAR_ID_FILTER, all
 * when none is chosen) into eventSources, sets the next full reload and rebuilds the agenda.
 * Built from Java as (provider, continuation); the continuation is the launch's own.
 */
class RefreshJob(
    private val provider: CalendarAppointmentsProvider,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        val events = try {
            withContext(Dispatchers.IO) { loadAppointments(now) }
        } catch (e: SecurityException) {
            emptyList()
        }
        provider.eventSources = events
        // GUESS: a full reload every hour; the agenda itself is rebuilt as appointments start and end.
        provider.nextRefreshMillis = now + RELOAD_INTERVAL_MILLIS
        provider.refreshAgenda(System.currentTimeMillis())
    }

    private fun loadAppointments(now: Long): List<LayoutState> {
        val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
        // A day back catches the all-day rows, whose range is in UTC.
        ContentUris.appendId(builder, now - DAY_MILLIS)
        ContentUris.appendId(builder, now + DAY_MILLIS)
        val chosen = provider.prefs.getString("dralalio.launcher.key.CALENDAR_ID_FILTER", null)
            ?.split(',')?.mapNotNull { it.trim().toLongOrNull() }.orEmpty()
        val selection = if (chosen.isEmpty()) null
            else "${CalendarContract.Instances.CALENDAR_ID} IN (${chosen.joinToString(",") { "?" }})"
        val args = if (chosen.isEmpty()) null else chosen.map { it.toString() }.toTypedArray()
        val zone = TimeZone.getDefault()
        val events = ArrayList<LayoutState>()
        provider.context.contentResolver.query(builder.build(), PROJECTION, selection, args,
            "${CalendarContract.Instances.BEGIN} ASC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val accessLevel = cursor.getInt(7)
                // Rows the user may not read (access level 1) are left out.
                if (accessLevel == 1) continue
                val event = LayoutState(cursor.getLong(0), cursor.getString(1).orEmpty(), cursor.getLong(2),
                    cursor.getLong(3), cursor.getInt(4), cursor.getInt(5), cursor.getInt(6) != 0, accessLevel,
                    zone, false)
                if (event !in events) events.add(event)
            }
        }
        return events
    }

    companion object {
        private const val DAY_MILLIS = 86_400_000L
        private const val RELOAD_INTERVAL_MILLIS = 3_600_000L
        private val PROJECTION = arrayOf(
            CalendarContract.Instances.EVENT_ID, CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN, CalendarContract.Instances.END,
            CalendarContract.Instances.START_DAY, CalendarContract.Instances.END_DAY,
            CalendarContract.Instances.ALL_DAY, CalendarContract.Instances.ACCESS_LEVEL,
        )
    }
}
