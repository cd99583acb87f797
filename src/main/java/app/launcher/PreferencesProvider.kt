package app.launcher

import android.content.SharedPreferences

/**
 * The usage-report settings as Koin hands them out (AccountScreenAction registers this type);
 * UsageReportManager implements it. Readers take the preferences, or ask whether the user opted
 * in to the wellbeing initiative.
 */
interface PreferencesProvider {
    val preferences: SharedPreferences

    fun isWellbeingOptedIn(): Boolean
}
