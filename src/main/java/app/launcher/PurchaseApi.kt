package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer
import kotlinx.serialization.Serializable
import okhttp3.HttpUrl
import okhttp3.Request
import org.koin.core.context.GlobalContext

/**
 * The backend's purchase endpoints for the external (Stripe) purchase: the offers per licence kind
 * (the pricing overview) and the checkout page of one. Failures throw as NetworkClient says (ServerUnreachableException
 * when the backend cannot be reached).
 */
class PurchaseApi(private val client: HomeStore) {

    /**
     * The offers of the requester's market per licence kind: the backend's pricing overview
     * (PricingOverviewLoader, for the device's country and locale); none when the backend prices
     * no offer there.
     */
    suspend fun fetchPurchaseOffers(): Map<ProLicenseType, PurchaseOffer> {
        val koin = GlobalContext.get()
        val overview = PricingOverviewLoader(PricingEnv(client, koin.get(), koin.get(), koin.get())).load()
            ?: return emptyMap()
        // Kinds this app does not know are left out.
        return overview.offers.mapNotNull { (kind, offer) ->
            ProLicenseType.values().firstOrNull { it.name.equals(kind, ignoreCase = true) }?.let { it to offer }
        }.toMap()
    }

    /** POST purchase/stripe/checkout {"licenseType": kind}: the URL of the checkout page to open. */
    suspend fun createCheckout(type: ProLicenseType): String {
        val url = HttpUrl.Builder().applyApiBase(true)
            .addPathSegment("purchase").addPathSegment("stripe").addPathSegment("checkout").build()
        val json = (client as ConnectionChecker).json
        val request = Request.Builder().url(url)
            .post(json.encodeToString(CheckoutRequest.serializer(), CheckoutRequest(type.name.lowercase())))
            .build()
        var body = ""
        sendRequest(client, request) { body = it }
        return json.decodeFromString(CheckoutResponse.serializer(), body).url
    }

    @Serializable
    private class CheckoutRequest(val licenseType: String)

    @Serializable
    private class CheckoutResponse(val url: String)

}
