@file:JvmName("PriceOptions")

package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.FreeTrialOffer
import dralalio.launcher.backend.purchase.stripe.model.PriceEntry

/**
 * One price of a plan from the backend's offer (PriceOfferLoader): the period its licence kind
 * buys, the price and its text, the trial (none unless the offer grants days), and the action that
 * buys this kind (onPurchase with the kind).
 */
fun createPriceOption(
    price: PriceEntry,
    trial: FreeTrialOffer?,
    type: ProLicenseType,
    onPurchase: (ProLicenseType) -> Unit,
): PlanProduct {
    val period = when (type) {
        ProLicenseType.YEARLY -> BillingPeriod.YEARLY
        ProLicenseType.LIFETIME -> BillingPeriod.LIFETIME
    }
    val days = trial?.days ?: 0
    val trialStatus: TrialStatus = if (days > 0) FreeTrial(days) else NoTrial.INSTANCE
    return PlanProduct(period, price.priceDecimal, price.priceFormatted, price.currency.currencyCode, trialStatus) {
        onPurchase(type)
    }
}
