package app.launcher

import android.content.Context
import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer
import kotlinx.serialization.Serializable
import okhttp3.HttpUrl
import okhttp3.Request

// The pricing overview's parts that PricingOverviewLoader names and the sources do not hold.

/**
 * The prices of one market in its currency (PricingOverviewResponse.overview): the offer of each
 * licence kind by its serial name ("yearly", "lifetime").
 */
@Serializable
class CurrencyOverview(val offers: Map<String, PurchaseOffer> = emptyMap())

/**
 * What PricingOverviewLoader works with: the backend client, the app context (the device's
 * country), the credentials' function key (MapperImpl) and the account manager (Manager).
 */
class PricingEnv(
    val client: HomeStore,
    val context: Context,
    val mapper: MapperImpl,
    val manager: ActivityHost,
)

/** A backend request under construction: its URL and, once configured, its authorisation. */
class RequestBuilder {
    var request: HttpUrl? = null
    var dispatcher: Dispatcher? = null

    /** A GET of the URL, authorised as configured. */
    fun build(): Request {
        val builder = Request.Builder().url(checkNotNull(request) { "no URL" })
        dispatcher?.let { builder.authorize(it) }
        return builder.get().build()
    }
}

/** Building backend requests (PricingOverviewLoader, CustomIconSyncTask): the URL from a builder function, the authorisation. */
object ServiceLocator {
    /** The URL that build makes of an empty builder (LambdaDispatcher 18 adds the base, path and query). */
    @JvmStatic
    fun createRequest(build: (HttpUrl.Builder) -> Any?): HttpUrl = HttpUrl.Builder().also { build(it) }.build()

    /** Authorises what builder builds as dispatcher says. */
    @JvmStatic
    fun configure(builder: RequestBuilder, dispatcher: Dispatcher) {
        builder.dispatcher = dispatcher
    }

    /** Authorises an OkHttp request as credentials says (CustomIconSyncTask). */
    @JvmStatic
    fun authorize(builder: Request.Builder, credentials: Dispatcher): Request.Builder = builder.authorize(credentials)
}
