package app.launcher

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Encodes a flat @Serializable request into query parameters (LambdaDispatcher 18, the pricing
 * overview GET): each present field becomes name -> its text in [map], in field order; null
 * fields are left out; an enum is written by its serial name.
 */
@OptIn(ExperimentalSerializationApi::class)
class QueryParameterEncoder(repository: PricingRepository) : AbstractEncoder() {
    override val serializersModule: SerializersModule = repository.serializersModule

    @JvmField
    val map = LinkedHashMap<String, String>()

    private var name: String? = null

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        name = descriptor.getElementName(index)
        return true
    }

    override fun encodeValue(value: Any) {
        map[checkNotNull(name) { "only the fields of a class are query parameters" }] = value.toString()
    }

    override fun encodeNull() {
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        encodeValue(enumDescriptor.getElementName(index))
    }

    fun <T> encode(serializer: SerializationStrategy<T>, value: T) {
        encodeSerializableValue(serializer, value)
    }
}
