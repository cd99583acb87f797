package app.launcher

import org.json.JSONObject

/**
 * Firebase Crashlytics' settings transform as TypedFactory implements it (its default settings
 * when the backend sends none). Crashlytics is not served; nothing in the code calls it.
 */
interface SettingsJsonParser {
    fun parseSettingsJson(timeProvider: TimeProvider, json: JSONObject): ReportSettings
}
