package app.launcher

import android.view.View

internal suspend fun ViewLoadTask(
    launcherOwner: LauncherOwner,
    view: View,
    viewBinder: ViewBinder,
    contentIcon: String,
) {
    // Forwards to the launcher owner's icon assistant.
    LauncherOwner.showIconAssistant(launcherOwner, view, viewBinder, contentIcon)
}
