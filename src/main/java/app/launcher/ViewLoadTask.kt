/*
 * Coroutine body that shows the icon assistant for the given view, binder and icon string when it
 * runs. It ignores the scope.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.CoroutineScope

class ViewLoadTask(
    private val launcherOwner: IconAssistantHost,
    private val view: View,
    private val viewBinder: ViewBinder,
    private val contentIcon: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    launcherOwner.showIconAssistant(view, viewBinder, contentIcon)
    }
}
