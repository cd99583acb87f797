/*
 * Suspends while DialogHelper.showDontKillDialog shows the notifications-broken title and
 * explanation, using the owner controller's context and host, with a BrokenDialogAction built from
 * true and that controller.
 */
package app.launcher

import dralalio.launcher.R

private class NotificationsBrokenDialogFlow(
    private val owner: NotificationPrompts
) {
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
