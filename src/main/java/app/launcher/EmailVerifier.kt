package app.launcher

/**
 * The e-mail step of the niagarald sign-in dialogs (BillingFlow, the dialog creator, extends it):
 * asks the user for an address, has the account backend verify it and answers with the account.
 */
interface EmailVerifier {
    suspend fun verifyEmail(): EmailVerification
}

/** The account that the e-mail verification signed in. */
class EmailVerification(@JvmField val purchase: FileEvent)
