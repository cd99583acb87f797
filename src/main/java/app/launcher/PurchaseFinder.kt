/*
 * Returns the first repository purchase whose product id matches productId, or null.
 */
package app.launcher

import com.android.billingclient.api.Purchase

internal class PurchaseFinder(
    private val repository: BillingClientImpl,
    private val productId: String,
) {
    suspend fun find(): Purchase? {
        repository.disconnect()
        return repository.purchases?.firstOrNull { it.productId == productId }
    }
}
