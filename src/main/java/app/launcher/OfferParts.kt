package app.launcher

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import launcher.LoopingLayoutUtils

// The parts of the purchase screen's extra offers (OfferProvider) that the sources name and do not hold.

/**
 * An extra offer above the plans (Offers.extraOffer, shown by the plan list PromoTextHolder): its
 * kind (1 seasonal, 2 welcome, 3 price increase, 4 invite), when it ends (null: no end), its title
 * and message as text or as a string resource, the Play offer tags it unlocks and its icon.
 */
class Offer(
    val type: Int,
    @Suppress("UNUSED_PARAMETER") context: Context,
    val endTime: Long?,
    val titleRes: Int = 0,
    val titleText: CharSequence? = null,
    val messageTextRes: Int = 0,
    val messageText: CharSequence? = null,
    val tags: Set<String>,
    val iconRes: Int = 0,
) : PromoContent {
    override fun getTitle(context: Context): CharSequence? =
        titleText ?: titleRes.takeIf { it != 0 }?.let(context::getText)

    override fun getMessage(context: Context): CharSequence? =
        messageText ?: messageTextRes.takeIf { it != 0 }?.let(context::getText)

    /**
     * The invite offer (4) redeems the pending invite: InviteAcceptor.acceptInvite, which nothing else
     * calls. GUESS: what a tap on the other offers does is not in the sources; it does nothing.
     */
    override fun onPromoClicked(view: View) {
        if (type != 4) return
        (view.context as LifecycleOwner).lifecycleScope.launch {
            val koin = GlobalContext.get()
            koin.get<InviteAcceptor>().acceptInvite(koin.get<InviteService>().getPendingInvite() as String?)
        }
    }

    override fun toString() = "Offer(type=$type, endTime=$endTime, tags=$tags)"
}

/**
 * The Play purchase repository as OfferProvider reads it (its subscriptionState and userState):
 * whether the purchases are loaded, and the user's trial standing.
 */
interface ReportFlow {
    fun isReady(): Boolean

    val state: TrialStanding
}

/**
 * isEligible: the user has taken a Pro trial before (what the remote key
 * `seasonal_offer_allow_if_trial_redeemed` names); such a user gets no invite or welcome offer.
 */
class TrialStanding(val isEligible: Boolean)

/** The current Pro products: the subscription (the seasonal offer's product) and the lifetime one. */
class SkuSet(val sku: String, val lifetimeSku: String) {
    fun getAllSkus(): List<String> = listOf(sku, lifetimeSku)
}

/** The products that will replace the current ones, slot by slot (null: that one stays). */
class UpcomingSkus(val sku: String?, val lifetimeSku: String?) {
    fun getSkuIds(): List<String?> = listOf(sku, lifetimeSku)
}

/** A product's price (micros) under the offers a set of tags unlocks, and its free trial. */
class ProductPricing(val price: Long, val freeTrial: TrialStatus)

/** A current product's pricing beside that of the product replacing it (null: none priced). */
class PricingMatch(val current: ProductPricing, val upcoming: ProductPricing?)

class PricingMatches(private val matches: List<PricingMatch?>) {
    fun getMatches(): List<PricingMatch?> = matches
}

/** The Pro product ids, current and upcoming, are not in the sources (no remote config or constant holds them). */
fun Database2.getSeasonalSku(): SkuSet = throw UnsupportedOperationException("The Pro product ids are not in the sources")

fun Database2.getUpcomingSkus(): UpcomingSkus = throw UnsupportedOperationException("The Pro product ids are not in the sources")

/** The text of a free trial of days, as the plan buttons title it (Database2Impl.freeTrialText). */
fun Database2.formatTrialPeriod(days: Int, shortForm: Boolean): String? = (this as Database2Impl).freeTrialText(days, shortForm)

/** Play's details of the products skus, by product id (BillingClientImpl.groupProductsByType). */
suspend fun ConnectivityMonitor.getProductsDetails(skus: Collection<String>): Map<String, ProductInfo> =
    (this as BillingClientImpl).groupProductsByType(skus)

/** firstRes and suffix joined by the separator format separatorRes ("%1$s · %2$s"). */
fun Context.concatenate(separatorRes: Int, firstRes: Int, suffix: CharSequence): String =
    TextFormatter.concat(this, separatorRes, firstRes, 0, null, suffix, 0)

/**
 * A subscription's pricing under the offers that tags unlock: the cheapest of them
 * (LoopingLayoutUtils.selectCheapestSku), its recurring price and its free first phase.
 */
fun resolvePricing(product: ProductInfo, tags: Set<String>, @Suppress("UNUSED_PARAMETER") unused: Any?): ProductPricing {
    require(product.productType == "subs")
    val offer = requireNotNull(LoopingLayoutUtils.selectCheapestSku(product, tags)) { "No offer of ${product.productId} is available" }
    val price = offer.pricingPhases.phaseList.lastOrNull { it.priceAmountMicros > 0 }?.priceAmountMicros ?: 0L
    return ProductPricing(price, LoopingLayoutUtils.getFreeTrialPeriod(offer))
}

/** Pairs each current product's pricing with the pricing of the upcoming product in its slot. */
fun matchUpcomingPricing(pricingBySku: Map<String, ProductPricing>, current: SkuSet, upcoming: UpcomingSkus): PricingMatches =
    PricingMatches(current.getAllSkus().zip(upcoming.getSkuIds()).map { (sku, upcomingSku) ->
        pricingBySku[sku]?.let { PricingMatch(it, upcomingSku?.let(pricingBySku::get)) }
    })
