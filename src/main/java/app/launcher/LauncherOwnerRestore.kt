@file:JvmName("LauncherOwnerRestore")

package app.launcher

import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.launch

/**
 * "Restore membership" (the plan sheet's footer, PlanSheetAction kind 2): the account's purchases
 * and licence are synced again (AccountRef.sync); a licence that now reads Pro ends the flow
 * (PurchaseOk), otherwise the plans are offered again with the restore result (PurchaseRestore).
 * Only the licence the purchases give is read; nothing here grants Pro.
 */
fun LauncherOwner.restorePurchases() {
    scope.launch {
        try {
            accountRef.sync()
        } catch (e: ServerConnectionException) {
            onServerUnreachable()
            return@launch
        }
        setPurchaseState(if (accountRef.proState.isPro) PurchaseOk.INSTANCE else PurchaseRestore(purchaseOffers, account))
    }
}
