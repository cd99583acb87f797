package dralalio.launcher.backend.purchase.stripe.model

import app.launcher.CurrencyOverview
import kotlinx.serialization.Serializable

/**
 * The backend's answer to a pricing overview request (PricingOverviewLoader): the overview of the
 * requester's market, or null when the backend prices none for it.
 */
@Serializable
class PricingOverviewResponse(val overview: CurrencyOverview? = null)
