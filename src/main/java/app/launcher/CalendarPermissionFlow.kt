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
