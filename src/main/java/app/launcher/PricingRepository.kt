package app.launcher

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * The pricing backend's request format (LambdaDispatcher 18 encodes the pricing overview request
 * with it into query parameters): the serializers the query encoder uses (GUESS: none besides
 * the request's own).
 */
object PricingRepository {
    @JvmField
    val serializersModule: SerializersModule = EmptySerializersModule()
}
