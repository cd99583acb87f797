package app.launcher

import android.content.Context
import android.content.SharedPreferences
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
        // The device calendars grouped by account (CalendarAccountsLoader, read by LambdaDispatcher 8:
        // rows without an id skipped, missing names empty, missing colour 0).
        @Suppress("UNCHECKED_CAST")
        val calendars = withContext(Dispatchers.IO) {
            CalendarAccountsLoader(settings, null).invoke(this, null) as ArrayList<CalendarItem>
        }
        val ids = ArrayList<Any?>(calendars.map { it.id })
        val stored = settings.prefs.getString(KEY_FILTER, null)
            ?.split(',')?.mapNotNull { it.trim().toLongOrNull() }.orEmpty()
        val checked: List<Any?> = if (stored.isEmpty()) ids else ids.filter { it in stored }
        state.dispatcher.dispatch(SwitchLambda(settings, calendars, checked, ids))
    }

    private companion object {
        const val KEY_FILTER = "dralalio.launcher.key.CALENDAR_ID_FILTER"
    }
}
