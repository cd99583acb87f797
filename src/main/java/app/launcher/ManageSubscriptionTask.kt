/*
 * Fetches the account's purchases, opens a subscription-management page for the first purchase
 * that counts as a subscription, and reports any fetch failure to the owner's error reporter.
 */
package app.launcher

import android.content.Intent
import android.net.Uri
import android.view.View

class ManageSubscriptionTask(private val owner: SubscriptionPage, private val view: View) {

    suspend fun run() {
        val result = owner.accountRef.purchases()
        result.onSuccess { purchases ->
            // Open the management page of the first subscription, or the general list if there is none
            val first = purchases.filter { ErrorHandler.isSubscription(it.sku) }.firstOrNull()
            val sku = if (first != null) first.sku else null
            // A subscription with an empty sku also gets the general list, because the per-sku
            // address needs a non-empty value.
            val url = if (sku != null && sku.isNotEmpty()) {
                String.format(
                    "https://play.google.com/store/account/subscriptions?sku=%s&package=dralalio.launcher",
                    sku
                )
            } else {
                "https://play.google.com/store/account/subscriptions"
            }
            ActivityLauncher.launch(
                owner.context,
                Intent("android.intent.action.VIEW", Uri.parse(url)),
                view
            )
        }
        // This runs after the success branch, and on success exceptionOrNull is null, so nothing
        // is reported.
        val reporter = owner.errorReporter
        val ex = result.exceptionOrNull() as Exception?
        if (ex != null) reporter.report(ex, null)
    }


}
