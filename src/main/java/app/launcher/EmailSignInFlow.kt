package app.launcher

import android.widget.EditText
import dralalio.launcher.R
import dralalio.launcher.niagarald.Manager
import java.util.concurrent.CancellationException

/**
 * The niagarald sign-in dialogs (the flow BillingFlow names; InviteAcceptor.verifyPurchase asks it):
 * asks for the address and checks it as IconStyleAction's variant 4 does (the same address as the
 * linked one, or one that is not well-formed, is refused in the field and the dialog stays), signs
 * in with it (Manager.signInWithEmail), shows the login-success dialog (DialogActionLambda 3) and
 * answers with the account. Closing the address dialog cancels the flow. GUESS: the backend mails the
 * password slot's one-time code (account_email_sent_dialog_*); no such mail exists here, so the
 * installation id fills that slot.
 */
class EmailSignInFlow(
    private val dialogs: CacheableEntry,
    private val manager: Manager,
) : BillingFlow {

    override suspend fun verifyEmail(): EmailVerification {
        val current = manager.currentAccount()?.linkedEmail
        val validator = EmailValidator()
        var address: String? = null
        Prompts.request(dialogs) { sheet ->
            var field: EditText? = null
            sheet.setTitle(sheet.context.getText(R.string.account_add_email_dialog_title))
            SurveySheetActions.setMessage(sheet, sheet.context.getText(R.string.account_please_enter_email), false, false, 6)
            sheet.setContentView(R.layout.dialog_content_email) { _: Any?, view: Any? -> field = view as EditText }
            val next: suspend (Any?, Any?) -> Any? = { binding, _ ->
                val edit = field!!
                val text = edit.text.toString().trim()
                if (text == current || !validator.isValid(text)) {
                    edit.error = sheet.context.getString(
                        if (text == current) R.string.account_error_same_address else R.string.account_error_invalid_email_address
                    )
                } else {
                    address = text
                    (binding as LauncherCallback).hide()
                }
                Unit
            }
            @Suppress("UNCHECKED_CAST")
            sheet.setButton(sheet.context.getText(R.string.button_continue), false, next as Function3<Any?, Any?, Any?, Any?>)
        }
        val email = address ?: throw CancellationException("User closed the sign-in dialog")
        val account = manager.signInWithEmail(email, manager.installationId())
        Prompts.request(dialogs) { sheet -> DialogActionLambda(email, 3).transform(sheet) }
        return EmailVerification(account)
    }
}
