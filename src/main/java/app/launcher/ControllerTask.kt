package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.provider.CalendarContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation

/**
 * The calendar filter row's job (IndexedAction 3, with Pro), run in the home settings controller's
 * scope: lists the device calendars off the main thread (CalendarAccountsLoader) and opens the
 * filter sheet (SwitchLambda 2) with the stored CALENDAR_ID_FILTER checked, or every calendar
 * when none is stored (the agenda then shows all of them, as RefreshJob reads it). The sheet's
 * close step (SwitchLambda3 0) stores the choice in the listed order.
 */
class ControllerTask(
    private val state: DisabledState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val koin = GlobalContext.get()
        val settings = CalendarSettings(
            koin.get<Context>(),
            koin.get<SharedPreferences>(),
            koin.get<PermissionRequester>(),
            koin.get<OnboardingCards>(),
            koin.get<IconSizeManager>(),
        )
        val calendars = withContext(Dispatchers.IO) { loadCalendars(settings.context) }
        val ids = ArrayList<Any?>(calendars.map { it.id })
        val stored = settings.prefs.getString(KEY_FILTER, null)
            ?.split(',')?.mapNotNull { it.trim().toLongOrNull() }.orEmpty()
        val checked: List<Any?> = if (stored.isEmpty()) ids else ids.filter { it in stored }
        state.dispatcher.dispatch(SwitchLambda(settings, calendars, checked, ids))
    }

    /**
     * The device calendars grouped by account (CalendarAccountsLoader's query, read as
     * LambdaDispatcher 8 reads it: rows without an id skipped, missing names empty, missing
     * colour 0).
     */
    private fun loadCalendars(context: Context): ArrayList<CalendarItem> {
        val list = ArrayList<CalendarItem>()
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, CalendarSettings.PROJECTION, null, null,
            "account_name ASC, calendar_displayName ASC, _id ASC",
        )?.use { c ->
            while (c.moveToNext()) {
                if (c.isNull(0)) continue
                val name = if (c.isNull(1)) "" else c.getString(1)
                val account = if (c.isNull(2)) "" else c.getString(2)
                val color = if (c.isNull(3)) 0 else c.getInt(3)
                list.add(CalendarItem(color, c.getLong(0), name, account))
            }
        }
        return list
    }

    private companion object {
        const val KEY_FILTER = "dralalio.launcher.key.CALENDAR_ID_FILTER"
    }
}
