package app.launcher

import com.android.billingclient.api.Purchase

/**
 * The Play subscription a member holds (the membership sheet, SettingsPageLambda 2): NONE, or the yearly
 * or monthly plan (ordinals 1 and 2: the sheet offers the switch to the other), which Play manages.
 */
enum class SubscriptionKind(@JvmField val manageOnPlay: Boolean) {
    NONE(false),
    SUB_YEARLY(true),
    SUB_MONTHLY(true);

    companion object {
        /** The subscription among the Play purchases (their product ids end in the period). */
        @JvmStatic
        fun of(purchases: List<Purchase>?): SubscriptionKind {
            val products = purchases.orEmpty().flatMap { it.products }
            return when {
                products.any { it.endsWith(".yearly") } -> SUB_YEARLY
                products.any { it.endsWith(".monthly") } -> SUB_MONTHLY
                else -> NONE
            }
        }
    }
}
