package app.launcher

import kotlinx.coroutines.launch

/**
 * Rows of the membership sheet (SettingsPageLambda 2; a (sheet, view) action): kind 0 switches the
 * subscription's plan (the purchase screen's plans), 1 adds an address through the sign-in flow,
 * 2 signs the account out once the user confirms (AccountScreenAction.SIGN_OUT_DIALOG), 3 removes the
 * address once the user confirms (REMOVE_EMAIL_DIALOG). GUESS: the backend has no endpoint that
 * deletes an account's address, so removing it signs the account out here.
 */
class MembershipAction(
    private val activity: BaseActivity2,
    private val helper: PurchaseHelper,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(sheet: Any?, view: Any?) {
        when (kind) {
            0 -> UpgradePrompt(activity).show()
            1 -> helper.scope.launch { helper.signIn.verifyEmail() }
            2 -> confirmThenSignOut(AccountScreenAction.SIGN_OUT_DIALOG)
            3 -> confirmThenSignOut(AccountScreenAction.REMOVE_EMAIL_DIALOG)
            else -> throw IllegalStateException("MembershipAction kind $kind")
        }
    }

    private fun confirmThenSignOut(dialog: AccountScreenAction) {
        helper.scope.launch {
            if (Prompts.request(helper.dialogs) { dialog.transform(it) } == DialogResult.POSITIVE) {
                helper.manager.signOut()
            }
        }
    }
}
