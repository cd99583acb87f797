package app.launcher

import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Brings the purchase screen up to the controller's purchase state (PurchaseProActivity's
 * onPurchaseStateChanged launches it on every accepted change): when the state differs from the one
 * shown, the shown overlay leaves (PurchaseOverlayBase.startEntryAnimation slides it out and removes
 * it) and the overlay of the new state, if it has one, is built and bound. The second constructor
 * argument is the continuation slot its Java caller passes as null.
 */
class PurchaseStateSync(
    private val activity: PurchaseProActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = activity.controller.purchaseState
        if (state == activity.purchaseState) return
        activity.purchaseState = state
        activity.overlay?.let {
            activity.overlay = null
            it.startEntryAnimation()
        }
        val overlay = PurchaseProActivity.createDialogFor(activity, state) ?: return
        activity.overlay = overlay
        overlay.bindContent()
    }
}
