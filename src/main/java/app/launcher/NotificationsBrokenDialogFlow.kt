package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.launch

private class NotificationsBrokenDialogFlow(
    private val owner: NotificationPrompts
) {
    /**
     * Shows the don't-kill dialog with the notifications-broken title and text, using the
     * controller's context and host.
     */
    suspend operator fun invoke() {
        owner.controller.run {
            DialogHelper.showDontKillDialog(
                context,
                host,
                R.string.dialog_notifications_broken_title,
                R.string.dialog_notifications_broken_text_explanation,
                BrokenDialogAction(true, this)
            )
        }
    }
}

/**
 * The broken-notifications card's info button (DialogCallback 2): shows the flow's dialog, in the
 * notification prompts' scope.
 */
fun showNotificationsBrokenDialog(owner: NotificationPrompts) {
    owner.preferences.launch { NotificationsBrokenDialogFlow(owner)() }
}
