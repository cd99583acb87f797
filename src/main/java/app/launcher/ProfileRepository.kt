package app.launcher

import android.content.Context
import android.content.SharedPreferences
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import launcher.LoopingLayoutUtils

/**
 * The Play purchase repository (AccountRef): the Koin singleton ComponentFactory 12 builds and
 * AccountScreenAction binds under AccountRef (BindingOptions.FOLDER_CONTROLLER). The licence comes
 * from the purchases the billing client (the connectivity monitor, BillingClientImpl) loaded: Pro
 * while one of them bought a Pro product (`*.iap.pro.*`, `*.sub.pro.*`, as InviteAcceptor reads
 * product ids). The other parts it is built with are kept for the account sync, whose backend is
 * not in the sources.
 */
class ProfileRepository(
    @JvmField val source: ProfileSource,
    @JvmField val scope: CoroutineScope,
    @JvmField val preferences: SharedPreferences,
    @JvmField val context: Context,
    @JvmField val cache: ProfileCache,
    @JvmField val config: RemoteConfig,
    @JvmField val loadData: LoadData,
    @JvmField val connectivity: ConnectivityMonitor,
) : AccountRef, ReportFlow {

    private val billing get() = connectivity as BillingClientImpl

    private fun purchases(): List<Purchase> = billing.purchases.orEmpty().filterIsInstance<Purchase>()

    override val proState: AccountSnapshot
        get() = AccountSnapshot(purchases().any { purchase -> purchase.products.any { it.split(".").getOrNull(2) == "pro" } })

    /** The purchases are loaded (OfferProvider's subscription state). */
    override fun isReady(): Boolean = billing.purchases != null

    /** A Pro subscription among the purchases: its trial was taken (OfferProvider's user state). */
    override val state: TrialStanding
        get() = TrialStanding(purchases().any { purchase -> purchase.products.any { LoopingLayoutUtils.isProSubscription(it) } })

    /** Reloads the purchases from the billing client, and waits for them. */
    override suspend fun sync() {
        billing.connectAndLoad()
    }

    /** The products the Play store sells (its product list); fails while the billing connection is not ready. */
    override suspend fun queryProducts(): Result<List<Pair<String, String>>> = runCatching {
        check(connectivity.isReady()) { "Billing is not ready" }
        billing.connection.products.values.map { it.productType to it.productId }
    }

    override suspend fun awaitPurchases(): Result<List<PurchaseInfo>> = runCatching {
        check(connectivity.isReady()) { "Billing is not ready" }
        purchases().map(::PurchaseInfo)
    }
}
