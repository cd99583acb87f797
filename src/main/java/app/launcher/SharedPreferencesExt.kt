package app.launcher

import android.content.SharedPreferences

/** Writes one boolean preference (apply: in the background). */
fun SharedPreferences.setBoolFlag(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
