package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.HttpUrl
import okhttp3.Request

/**
 * The backend's purchase endpoints for the external (Stripe) purchase: the offers per licence kind
 * and the checkout page of one. Failures throw as NetworkClient says (ServerUnreachableException
 * when the backend cannot be reached).
 */
class PurchaseApi(private val client: HomeStore) {

    /** GET purchase/stripe/offers: a JSON object from licence kind ("yearly", "lifetime") to its offer. */
    suspend fun fetchPurchaseOffers(): Map<ProLicenseType, PurchaseOffer> {
        val url = HttpUrl.Builder().applyApiBase(true)
            .addPathSegment("purchase").addPathSegment("stripe").addPathSegment("offers").build()
        var body = ""
        sendRequest(client, Request.Builder().url(url).get().build()) { body = it }
        val offers = (client as ConnectionChecker).json.decodeFromString(OFFERS, body)
        // Kinds this app does not know are left out.
        return offers.mapNotNull { (kind, offer) ->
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

    private companion object {
        val OFFERS = MapSerializer(String.serializer(), PurchaseOffer.serializer())
    }
}
