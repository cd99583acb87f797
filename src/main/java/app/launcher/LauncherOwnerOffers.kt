@file:JvmName("LauncherOwnerOffers")

package app.launcher

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingResults
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.launch
import launcher.LoopingLayoutUtils
import org.koin.core.context.GlobalContext
import java.math.BigDecimal

/**
 * The plans' store prices from Play Billing for productIds (PriceOfferLoader, retried on
 * BrException): throws BrException while the billing connection is not up; no ids (PurchaseProActivity
 * starts the loader without any) give the prices PurchaseItemsTask loaded (LauncherOwner.loadedItems). A subscription gives the yearly plan from its base
 * plan's price and free-trial phase, a one-time product the lifetime plan; a plan's button buys it through Play (purchaseOnPlay). The extra
 * offer (OfferProvider) goes above the plans, and the Play offers its tags unlock price them.
 */
@Throws(BrException::class)
suspend fun LauncherOwner.loadOffers(productIds: ArrayList<*>?): Offers? {
    val client = billing
    if (!client.isReady) throw BrException(BillingResults.SERVICE_DISCONNECTED)
    // Without ids (PriceOfferLoader's start) the prices are those the items task loaded for the store's products.
    val extraOffer = GlobalContext.get().get<OfferProvider>().getOffer()
    if (productIds.isNullOrEmpty()) return Offers(extraOffer, loadedItems?.yearlyOffer, loadedItems?.lifetimeOffer)
    val products = (client as BillingClientImpl).groupProductsByType(productIds.map { it.toString() })
    var yearly: PlanOffer? = null
    var lifetime: PlanOffer? = null
    for (details in products.values) {
        // A one-time Pro product is the lifetime plan, at its one price.
        val oneTime = details.oneTimePurchaseOfferDetails
        if (details.productType == "inapp" && oneTime != null) {
            lifetime = PlanOffer(PlanProduct(BillingPeriod.LIFETIME, BigDecimal.valueOf(oneTime.priceAmountMicros, 6),
                oneTime.formattedPrice, oneTime.priceCurrencyCode, NoTrial.INSTANCE) { purchaseOnPlay(details.productId) }, null)
        }
        if (details.productType != "subs") continue
        val phases = LoopingLayoutUtils.selectCheapestSku(details, extraOffer?.tags.orEmpty())?.pricingPhases?.phaseList ?: continue
        // The paid phase that repeats is the price; a free phase before it is the trial.
        val base = phases.lastOrNull { it.priceAmountMicros > 0 } ?: continue
        if (base.billingPeriod != "P1Y") continue
        val trialDays = phases.firstOrNull { it.priceAmountMicros == 0L }?.let { trialDays(it.billingPeriod) } ?: 0
        val trial: TrialStatus = if (trialDays > 0) FreeTrial(trialDays) else NoTrial.INSTANCE
        val product = PlanProduct(
            BillingPeriod.YEARLY,
            BigDecimal.valueOf(base.priceAmountMicros, 6),
            base.formattedPrice,
            base.priceCurrencyCode,
            trial,
        ) { purchaseOnPlay(details.productId) }
        yearly = PlanOffer(product, null)
    }
    return if (yearly == null && lifetime == null) null else Offers(extraOffer, yearly, lifetime)
}

/** Days of an ISO 8601 trial period such as "P7D", "P1W" or "P1M" (a month as 30 days); 0 when unreadable. */
private fun trialDays(period: String): Int {
    val match = Regex("P(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?").matchEntire(period) ?: return 0
    val (months, weeks, days) = match.destructured
    return (months.toIntOrNull() ?: 0) * 30 + (weeks.toIntOrNull() ?: 0) * 7 + (days.toIntOrNull() ?: 0)
}

/**
 * Buys a licence kind outside Play: asks the backend for the checkout page and opens it in the
 * browser. Nothing here grants Pro; a failed request shows why the backend could not be reached.
 */
fun LauncherOwner.openExternalPurchaseAsync(type: ProLicenseType) {
    val host = activity as BaseActivity2
    (host as LifecycleOwner).lifecycleScope.launch {
        val url = try {
            purchaseApi.createCheckout(type)
        } catch (e: ServerConnectionException) {
            onServerUnreachable()
            return@launch
        }
        host.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
