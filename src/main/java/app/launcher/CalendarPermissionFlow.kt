package app.launcher

/** Requests the calendar permission and, only when granted, stores the calendar-events
 * flag (unless [calendarEnabled] is already set), updates the onboarding flags and
 * calls [LauncherCallback.onCalendarEnabled]. */
private suspend fun calendarPermissionFlow(
    inputs: CalendarSettings,
    calendarEnabled: Boolean,
    onComplete: LauncherCallback,
) {
    val permissionRequester = inputs.permissionRequester
    val granted = permissionRequester.requestPermission("android.permission.READ_CALENDAR")
    // A denial returns without touching prefs, onboarding flags or the callback.
    if (granted) {
        if (!calendarEnabled) {
            inputs.prefs.edit().putBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true).apply()
        }
        // Flags are set before the callback runs, so the callback sees them updated.
        inputs.onboardingCards.setOnboardingFlags(true, 1L)
        onComplete.onCalendarEnabled()
    }
}

/**
 * The calendar events switch turned on (SettingsToggleAction 3): a sheet tells what the setting
 * shows and asks for the calendar; its grant button runs calendarPermissionFlow with the sheet,
 * which closes on a grant (LauncherCallback.onCalendarEnabled), while a refusal leaves the sheet
 * and the setting as they were. GUESS: the sheet's texts (the explanation of the Pro calendar card
 * and the grant button of home's calendar permission card); the sources show no dialog of the switch.
 */
fun askForCalendarEvents(state: DisabledState) {
    val koin = org.koin.core.context.GlobalContext.get()
    val settings = CalendarSettings(koin.get(), state.prefs, koin.get(), koin.get(), koin.get())
    val grant: suspend (Any?, Any?) -> Unit = { sheet, _ ->
        val enabled = state.prefs.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false)
        calendarPermissionFlow(settings, enabled, sheet as LauncherCallback)
    }
    state.dialogs.showAlert { any: Any? ->
        val sheet = any as SurveySheet
        sheet.setTitle(sheet.context.getText(dralalio.launcher.R.string.pref_calendar_home_events))
        ActivityLauncher.setMessage(sheet, sheet.context.getText(dralalio.launcher.R.string.pref_calendar_home_events_explanation), false, false, 6)
        @Suppress("UNCHECKED_CAST")
        sheet.setButton(sheet.context.getText(dralalio.launcher.R.string.button_grant_permission), false, grant as Function3<Any?, Any?, Any?, Any?>)
    }
}
