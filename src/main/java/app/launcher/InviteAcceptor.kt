/*
 * Handles invite links and finds out which pro product is offered, using the current purchase and
 * the user's pro state. resolveProducts turns the queried product ids into a ProductType and
 * stores it in the shared state of scope. acceptInvite runs a chain of guards: the link must be
 * present, the connection ready and the flag enabled. It then submits the link with the current
 * purchase and maps each failure reason to a dialog or error report. Only after that succeeds does
 * it save the link and open the purchase screen. verifyPurchase returns the current purchase,
 * asking for email verification first when there is none.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.database.SQLException
import androidx.annotation.StringRes
import dralalio.launcher.R
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.purchase.ui.PurchaseProActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class InviteAcceptor(
    val scope: CacheableEntry,
    val featureFlags: InviteService,
    private val billingClient: ActivityHost,
    @Suppress("unused") private val sessionStore: SessionStore,
    val errorHandler: ErrorReporter2,
    @JvmField val context: Context,
    private val billingFlow: BillingFlow,
    private val networkState: ConnectivityMonitor,
    private val inviteService: AccountRef,
    private val analytics: Analytics,
    private val googlePlayChecker: ItemTransition,
    @JvmField val dispatchers: RemoteConfig,
) {

    /**
     * Loads the available products and stores which pro product type is offered.
     *
     * The product id encodes the purchase item type as its second segment
     * (`*.iap.pro.*` for lifetime, `*.sub.pro.*` for subscription).
     */
    suspend fun resolveProducts() {
        // Only SQLException is caught; it is reported and the method returns early, so
        // invitedProductType keeps whatever value it had before.
        val offeredProduct = try {
            val products = inviteService.queryProducts().getOrThrow()
            products.map { (_, productId) ->
                val parts = productId.split(".")
                // Example: "app.sub.pro.monthly" splits into four parts with parts[2] == "pro" and
                // gives PRO_SUBSCRIPTION, while "app.iap.basic" has three parts and gives null.
                when {
                    parts.size >= 4 && parts[2] == "pro" -> when (parts[1]) {
                        "sub" -> ProductType.PRO_SUBSCRIPTION
                        "iap" -> ProductType.PRO_LIFETIME
                        else -> null
                    }
                    else -> null
                }
            }.run {
                // Prefer showing ProductType.PRO_LIFETIME product when both are offered.
                find { it == ProductType.PRO_LIFETIME } ?: find { it == ProductType.PRO_SUBSCRIPTION }
            }
        } catch (e: SQLException) {
            errorHandler.report(e, null)
            return
        }
        // When no id matches, null is stored, clearing any earlier offered type.
        scope.updateState { invitedProductType = offeredProduct }
    }

    /**
     * Tries to accept the invite from the given link. The method produces
     * user-visible errors in common cases.
     */
    suspend fun acceptInvite(link: String?) {
        if (link == null) {
            showMessage(R.string.invite_accepting_failed_wrong_link)
            return
        }
        // When the connection is not ready, the outcome depends on the store package: if it is
        // installed, the failure is reported as an error; if not, the user sees a message and an
        // analytics event is logged.
        if (!networkState.connection.isReady()) {
            if (googlePlayChecker.isPackageInstalled("com.android.vending")) {
                val title = context.getString(R.string.invite_accepting_failed_title)
                errorHandler.report(
                    IllegalStateException("Billing client not ready but Google Play installed"),
                    userMessage = title,
                )
            } else {
                showMessage(R.string.invite_accepting_failed_no_google_play)
                analytics.logEvent(null, "invite_failed_no_google_play")
            }
            return
        }
        // Comparing with true means a missing or null flag also counts as disabled.
        if (featureFlags.flags.getFlag("allow_accepting_invites") != true) {
            scope.showDialog(
                DialogAction2.SHOW_SCARY_INVITE_ALREADY_ACCEPTED_CONFIRMATION,
            )
            return
        }
        // The purchase may be null and is passed on unchanged; it is also reused for the pro check
        // after acceptance.
        val fileEvent = billingClient.currentPurchase()
        try {
            featureFlags.acceptInvite(fileEvent, link)
        } catch (e: InviteAcceptException) {
            when (e.reason) {
                LibInviteError.TRIED_TO_ACCEPT_BY_PRO_OWNER -> {
                    showMessage(R.string.invite_accepting_failed_tried_pro)
                }

                LibInviteError.SELF_INVITE -> {
                    showMessage(R.string.invite_accepting_failed_self_invite)
                }

                LibInviteError.WRONG_LINK -> {
                    showMessage(R.string.invite_accepting_failed_wrong_link)
                }

                // Only this reason passes a dialog title to the error reporter; OTHER reports
                // without one.
                LibInviteError.APP_IS_OUTDATED -> {
                    val title = context.getString(R.string.invite_accepting_failed_title)
                    errorHandler.report(e, title)
                }

                LibInviteError.OTHER -> {
                    errorHandler.report(e, null)
                }
            }
            return
        }

        // This check runs after the invite was accepted, so an existing pro user gets the message
        // and the link is not saved.
        if (fileEvent?.license?.isPro == true ||
            /* already has pro */
            inviteService.proState.isPro
        ) {
            showMessage(R.string.invite_accepting_failed_tried_pro)
            return
        }

        /* Accepted! Store the invitation link and show the purchase screen. */
        require(link != "")
        featureFlags.saveInvitationLink(link)

        // Because delay is cancellable, cancelling the coroutine during this second stops the
        // activity launch.
        delay(1000)

        ActivityLauncher.startActivity(context, Intent(context, PurchaseProActivity::class.java), null)
    }

    suspend fun verifyPurchase(): FileEvent {
        // With no current purchase, only a POSITIVE dialog result continues to email verification;
        // any other result throws CancellationException.
        val result = billingClient.currentPurchase() ?: run {
            /* Ask the user to verify the current email first. */
            val result = scope.showDialogForResult(DialogAction2.VERIFY_EMAIL)
            if (result == DialogResult.POSITIVE) {
                val updateState = billingFlow.verifyEmail()
                updateState.purchase
            } else {
                throw CancellationException("User canceled email verification")
            }
        }
        return result
    }

    private fun showMessage(@StringRes messageRes: Int) {
        scope.showDialog(MessageAction(messageRes))
    }
}
