package app.launcher

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the calendar agenda providers report to (SearchStore): each change of the loaded agenda
 * (CalendarAppointmentsProvider) or a request to load it again (the agenda tip's okay button)
 * counts up [changes]; the home screen collects them and draws its at-a-glance row again.
 */
class AgendaState : SearchStore {
    @JvmField
    val changes = MutableStateFlow(0)

    override fun onAgendaChanged() {
        changes.value++
    }
}
