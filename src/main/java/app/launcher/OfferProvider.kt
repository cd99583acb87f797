/*
 * Picks at most one promotional offer, trying invite, seasonal, welcome and price-increase
 * candidates in that order and returning the first non-null one. Each candidate reads
 * remote-config values. The seasonal and price-increase candidates also fetch product details and
 * compare resolved pricing; a lookup that throws BrException gives no offer instead of an error.
 * Preferences hold the welcome window's start time and whether that window is over.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.R
import dralalio.launcher.util.exception.BrException
import np.NPFog

class OfferProvider(
    private val billing: Database2,
    private val context: Context,
    private val preferences: SharedPreferences,
    private val remoteConfig: Options,
    private val subscriptionState: ReportFlow,
    private val userState: ReportFlow,
    private val productRepository: ConnectivityMonitor,
    private val inviteRepository: InviteService,
    private val inviteConfig: InviteAcceptor,
) {
    /**
     * Returns null until both the subscription state and the product source report ready. Because
     * the earlier candidate wins, a pending invite hides every other offer, and the price increase
     * is only the fallback.
     */
    suspend fun getOffer(): Offer? {
        if (!subscriptionState.isReady()) return null
        if (!productRepository.isReady()) return null
        val now = System.currentTimeMillis()

        val isUserEligibleForTrial = userState.state.isEligible

        getInviteOffer(isUserEligibleForTrial)?.let {
            return it
        }

        getSeasonalOffer(now, isUserEligibleForTrial)?.let {
            return it
        }

        getWelcomeOffer(now, isUserEligibleForTrial)?.let {
            return it
        }

        return getPriceIncreaseOffer(now)
    }

    suspend fun getInviteOffer(isUserEligibleForTrial: Boolean): Offer? {
        // Trial-eligible users get no invite offer; a pending invite must exist, though its
        // contents are not read here.
        if (isUserEligibleForTrial) return null
        inviteRepository.getPendingInvite() ?: return null
        val trialDays = inviteConfig.dispatchers.getInt("invite_reward_trial_days") ?: 50
        val inviteContext = inviteConfig.context
        return Offer(4,
            context,
            null,
            R.string.redeem_invite_title,
            messageText = context.getString(
                NPFog.d(2124031452),
                inviteContext.getString(NPFog.d(2124030919),
                    formatDays(inviteContext, trialDays))
            ),
            tags = setOf("restriction-invite"),
            iconRes = R.drawable.ic_ip_act_ic_fluent_gift)
    }

    suspend fun getPriceIncreaseOffer(now: Long): Offer? {
        // A missing deadline, or one already past, ends the check before any product lookup.
        val deadline = remoteConfig.getLong("upcoming_product_ids_deadline_ms") ?: return null
        if (deadline < now) return null
        val upcomingSkus = billing.getUpcomingSkus()
        val skuList = upcomingSkus.getSkuIds().filterNotNull()
        if (skuList.isEmpty()) return null
        // Seasonal SKUs are requested together with the upcoming ones, so the pricing map holds
        // both when it reaches the matcher.
        val requestedSkus = billing.getSeasonalSku().getAllSkus() + skuList
        val products = try {
            productRepository.getProductsDetails(requestedSkus)
        } catch (_: BrException) {
            return null
        }
        if (products.isEmpty()) return null
        val pricingBySku = products.mapValues { resolvePricing(it.value, emptySet(), null) }
        val matches = matchUpcomingPricing(pricingBySku, billing.getSeasonalSku(), upcomingSkus)
            .getMatches().filterNotNull()
        if (matches.isEmpty()) return null
        // The first match whose upcoming price is above the current one gives the offer; current
        // 4.99 against upcoming 4.99 is skipped.
        matches.forEach { match ->
            val upcoming = match.upcoming ?: return@forEach
            // only a real increase over the current price is announced
            if (match.current.price >= upcoming.price) return@forEach
            return Offer(
                3,
                context,
                deadline,
                R.string.purchase_price_increase_title,
                messageTextRes = R.string.purchase_price_increase_notice,
                tags = setOf()
            )
        }

        return null
    }

    private fun getWelcomeOffer(
        now: Long,
        isUserEligibleForTrial: Boolean
    ): Offer? {
        if (isUserEligibleForTrial) return null
        // Once marked over, the welcome offer stays off for good, even if config or the clock
        // changes later.
        if (preferences.getBoolean("dralalio.launcher.key.WELCOME_OFFER_OVER", false)) return null
        if (remoteConfig.getBoolean("welcome_offer_enabled") != true) return null
        // A missing start time reads as 0, so with the default span the window ends at 86400000
        // and any real clock is past it, which marks the offer over.
        val startTime = preferences.getLong("dralalio.launcher.key.FIRST_START_TIME", 0L)
        val endTime =
            startTime + (remoteConfig.getLong("welcome_offer_time_span") ?: 86400000L)
        // A start time in the future also closes the window permanently.
        if (now > endTime || startTime > now) {
            preferences.edit().putBoolean("dralalio.launcher.key.WELCOME_OFFER_OVER", true).apply()
            return null
        }
        return Offer(
            2,
            context,
            endTime,
            R.string.purchase_pro_welcome_offer_message,
            tags = setOf("restriction-new-user")
        )
    }

    private suspend fun getSeasonalOffer(
        now: Long,
        isUserEligibleForTrial: Boolean
    ): Offer? {
        val endTime = remoteConfig.getLong("seasonal_offer_end_date") ?: return null
        if (now > endTime) return null
        // Trial-eligible users see this offer only when the config flag is explicitly true; a null
        // flag counts as false.
        if (isUserEligibleForTrial &&
            remoteConfig.getBoolean("seasonal_offer_allow_if_trial_redeemed") != true
        ) return null
        // only the default offer type is supported
        if ((remoteConfig.getLong("seasonal_offer_type") ?: 0L) != 0L) return null
        val sku = billing.getSeasonalSku().sku
        val titleRes = R.string.purchase_special_offer
        val trialProduct = try {
            productRepository.getProductsDetails(setOf(sku))[sku]
        } catch (_: BrException) {
            null
        } ?: return null
        // Pricing is resolved once untagged and once with the seasonal tag; 7 regular and 14
        // seasonal trial days give an offer, while 7 and 7 return null.
        val regularPricing = resolvePricing(trialProduct, emptySet(), null)
        val seasonalPricing = resolvePricing(trialProduct, setOf("restriction-seasonal"), null)
        val regularTrialDays = regularPricing.freeTrial.days
        val seasonalTrialDays = seasonalPricing.freeTrial.days
        if (seasonalTrialDays > 0 && seasonalTrialDays > regularTrialDays) {
            val freeTrialPeriod = billing.formatTrialPeriod(seasonalTrialDays, true)
            // If the trial period can be formatted, it is joined to the title with the dot
            // concatenation string; otherwise the plain title is used.
            val title = if (freeTrialPeriod != null) {
                context.concatenate(
                    R.string.concatenation_dot,
                    titleRes,
                    suffix = freeTrialPeriod
                )
            } else {
                context.getString(titleRes)
            }
            return Offer(
                1,
                context,
                endTime,
                titleText = title,
                tags = setOf("restriction-seasonal")
            )
        }
        return null
    }

    companion object
}
