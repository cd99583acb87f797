/*
 * Creates an invite code and offers it through the system share sheet. A message from
 * verifyPurchase feeds InviteBlock, which runs on Dispatchers.Default; the resolved dialog is then
 * shown and the code is inserted into the invite text. The share intent goes through a chooser
 * titled like its EXTRA_TITLE.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.invite.InviteCreateException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareInviteAction(
    private val acceptor: InviteAcceptor,
    private val sharer: ActionContext
) {

    suspend operator fun invoke() {
        val context = sharer.context
        val initInvMsg = acceptor.verifyPurchase()
        val dialog = acceptor.scope.resolve(DialogAction2.ACTION_SURVEY_THANK_YOU)
        try {
            val inviteProvider = acceptor.featureFlags
            // Both casts sit inside the try, but only InviteCreateException is caught, so a failed
            // cast propagates to the caller.
            val provider = inviteProvider as InviteProviderImpl
            val invCode = withContext(Dispatchers.Default) {
                InviteBlock(provider, initInvMsg)()
            } as String
            // The loading sheet closes once the code was created (or creating it failed, below).
            acceptor.scope.show(dialog)
            val prVal = context.getString(R.string.ph_invite_text, invCode)

            context.getString(R.string.share_invite_title).let { title ->
                Intent(Intent.ACTION_SEND).also {
                    it.type = "text/plain"
                    it.putExtra(Intent.EXTRA_TITLE, title)
                    it.putExtra(Intent.EXTRA_TEXT, prVal)

                    val chooser =
                        Intent.createChooser(it, title)
                    context.launchActivity(chooser)
                }
            }
        } catch (t: InviteCreateException) {
            // On failure the dialog is still shown, and the exception is reported here rather than
            // rethrown.
            acceptor.scope.show(dialog)
            acceptor.errorHandler.report(t, null)
        }
    }
}
