package app.launcher

import android.view.View
import dralalio.launcher.niagarald.Manager
import kotlinx.coroutines.launch

/**
 * Buttons of the purchase screen's account sheets (DataHolder actions: (overlay, clicked view)).
 * kind 3: "contact" under the forced sign-out error (PurchaseFailedEvent): mails the developer a bug
 * report about the failed purchase. kind 4: "sign out" on the profile sheet (ProfileDialogHandler):
 * signs the niagarald account out, then the first sheet offers the plans without an account. Nothing here
 * grants Pro.
 */
class SignOutAction private constructor(
    private val supportMailer: SupportMailer?,
    private val analytics: Analytics?,
    private val accountRef: AccountRef?,
    private val errorReporter: ErrorReporter2?,
    private val accounts: ActivityHost?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit, (Any?, Any?, Any?) -> Unit {

    constructor(supportMailer: SupportMailer, analytics: Analytics, accountRef: AccountRef,
                errorReporter: ErrorReporter2, kind: Int) :
        this(supportMailer, analytics, accountRef, errorReporter, null, kind)

    constructor(accounts: ActivityHost, kind: Int) : this(null, null, null, null, accounts, kind)

    /** kind 0: "sign out" on the account-link sheet (DialogActionContinuation case 10). */
    private var holder: AccountHolder? = null

    constructor(holder: AccountHolder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(null, null, null, null, null, kind) {
        this.holder = holder
    }

    /** As a sheet button's suspend (sheet, view) action (kind 0: DialogActionContinuation 10's setNegative). */
    override fun invoke(overlay: Any?, view: Any?, continuation: Any?) {
        invoke(overlay, view)
    }

    override fun invoke(overlay: Any?, view: Any?) {
        if (kind == 0) {
            // The sign-out outlives the sheet, which closes at once.
            val callback = overlay as LauncherCallback
            val accounts = holder!!.accounts
            callback.scope.launch { accounts.signOut() }
            callback.hide()
            return
        }
        val sheet = overlay as PurchaseOverlayBase
        when (kind) {
            3 -> sheet.scope.launch {
                supportMailer!!.buildBugReport(
                    sheet.host, view as View, analytics!!,
                    IllegalStateException("Purchase failed: the account was signed out"),
                    sheet.animationSpec?.account, null, accountRef!!, errorReporter!!
                )
            }
            4 -> {
                val controller = sheet.animationSpec
                // The controller's scope outlives the sheet, which leaves once the state changes.
                (controller?.scope ?: sheet.scope).launch {
                    (accounts as Manager).signOut()
                    if (controller != null) {
                        controller.account = null
                        controller.setPurchaseState(PurchaseRequest(controller.purchaseOffers, null))
                    }
                }
            }
            else -> throw IllegalStateException("SignOutAction kind $kind")
        }
    }
}
