@file:JvmName("PurchaseBilling")

package app.launcher

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.util.exception.BrException
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/** Loads the Play purchases again (PurchaseLauncher, before the purchase screen opens). */
suspend fun ConnectivityMonitor.load() {
    (this as BillingClientImpl).connectAndLoad()
}

/** PurchaseFinder's step before it reads the purchases: they are loaded again (GUESS: its name is the file's). */
suspend fun BillingClientImpl.disconnect() = refreshPurchases()

/**
 * The account's active Play purchases, loaded again (ManageSubscriptionTask): none while billing is
 * not connected; a failed load is the result's failure.
 */
suspend fun AccountRef.purchases(): Result<List<PurchaseInfo>> = runCatching {
    val client = (this as ProfileRepository).connectivity as BillingClientImpl
    client.refreshPurchases()
    client.purchases.orEmpty().map(::PurchaseInfo)
}

/**
 * "Manage subscription" on a purchase sheet (the cancelled-subscription sheet's line, BackClickListener
 * kind 10): opens Play's page of the account's subscription (ManageSubscriptionTask).
 */
fun PurchaseOverlayBase.manageSubscription(view: View) {
    val page = SubscriptionPage(host, animationSpec!!.accountRef, GlobalContext.get().get<ErrorReporter2>())
    (host as LifecycleOwner).lifecycleScope.launch { ManageSubscriptionTask(page, view).run() }
}

/**
 * Buys productId through Play (a Play plan's button): Play's purchase flow runs, then the purchase of
 * that product is looked for among the purchases (PurchaseFinder). A purchase found is synced and the
 * licence it gives read (Pro ends the flow); a cancelled flow, or no purchase found, returns to the
 * plans. A failed flow is reported. Nothing here grants Pro.
 */
fun LauncherOwner.purchaseOnPlay(productId: String) {
    val client = billing as BillingClientImpl
    val host = activity as BaseActivity2
    (host as LifecycleOwner).lifecycleScope.launch {
        val result = client.connection.launchBillingFlow(host, productId)
        val purchase = if (result.code == 0) PurchaseFinder(client, productId).find() else null
        if (purchase != null) {
            accountRef.sync()
            if (accountRef.proState.isPro) {
                setPurchaseState(PurchaseOk.INSTANCE)
                return@launch
            }
        }
        // 1: the user closed Play's flow.
        if (result.code != 0 && result.code != 1) ErrorReporter.report(BrException(result))
        setPurchaseState(PurchaseRequest(purchaseOffers, account))
    }
}
