package dralalio.launcher.backend.purchase.stripe.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The backend's offer of one Pro licence kind for an external purchase (PriceOfferLoader): its
 * price, an optional reference price shown beside it, and the free trial that comes with it.
 */
@Serializable
data class PurchaseOffer(
    @Serializable(with = PriceEntrySerializer::class) val price: PriceEntry,
    @Serializable(with = PriceEntrySerializer::class) val alternativePrice: PriceEntry? = null,
    val freeTrialOffer: FreeTrialOffer? = null,
)

/** A free trial of a purchase offer, in days. */
@Serializable
data class FreeTrialOffer(val days: Int)

/** PriceEntry's generated serializer (a Java class) under its element type. */
@Suppress("UNCHECKED_CAST")
object PriceEntrySerializer : KSerializer<PriceEntry> by (PriceEntry.`$serializer`.INSTANCE as KSerializer<PriceEntry>)
