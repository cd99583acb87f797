package dralalio.launcher.shortcut

import android.os.Process
import androidx.lifecycle.lifecycleScope
import app.launcher.BaseActivity2
import app.launcher.ThemeProvider
import kotlinx.coroutines.CoroutineScope

/** The screen's theme controller (its theme delegate, the ThemeController singleton). */
fun BaseActivity2.currentThemeController(): ThemeProvider = getThemeDelegate()

/** The scope the screen's work runs in: its lifecycle scope. */
fun BaseActivity2.activityScope(): CoroutineScope = lifecycleScope

/** The launcher's own user id (UserHandle's hash code is its identifier). */
fun AddItemActivity.userId(): Int = Process.myUserHandle().hashCode()

/** The request is handled: the screen closes with an OK result for the app that asked. */
fun AddItemActivity.completeRequest() {
    setResult(android.app.Activity.RESULT_OK)
    finish()
}
