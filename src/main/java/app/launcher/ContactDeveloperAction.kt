package app.launcher

import android.view.View
import kotlinx.coroutines.launch

/**
 * The "contact the developer" button of the purchase screen's error sheets (a DataHolder action:
 * (overlay, clicked view)): mails the developer a bug report (SupportMailer.buildBugReport) that
 * names the purchase state the sheet shows. kind 0 is the account error sheet (AccountEvent), kind 1
 * the failed purchase (ContactDeveloperDialog), kind 2 the profile sheet (ProfileDialogHandler).
 */
class ContactDeveloperAction(
    private val supportMailer: SupportMailer,
    private val analytics: Analytics,
    private val event: PurchaseState?,
    private val accountRef: AccountRef,
    private val errorReporter: ErrorReporter2,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(overlay: Any?, view: Any?) {
        val sheet = overlay as PurchaseOverlayBase
        val problem = IllegalStateException(
            if (event is AccountEvent) ACCOUNT_ERROR else "Purchase screen state: $event"
        )
        sheet.scope.launch {
            supportMailer.buildBugReport(
                sheet.host, view as View, analytics, problem, sheet.animationSpec?.account, null,
                accountRef, errorReporter
            )
        }
    }

    companion object {
        /** The account error sheet's own text (PurchaseProActivity shows the same words). */
        const val ACCOUNT_ERROR = "No Pro access via Niagara ID but purchased according to Google Play"
    }
}
