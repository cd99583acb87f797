package app.launcher;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Converts a JsonObject to and from a plain map whose keys use StringSerializer and values use
 * JsonElementSerializer (as the library's JsonObjectSerializer does).
 */
public final class MapValueSerializer implements KSerializer {
    public static final MapValueSerializer instance = new MapValueSerializer();
    public static final SerialDescriptor descriptor = JsonObjectSerializer.INSTANCE.getDescriptor();

    @Override
    public final Object deserialize(Decoder decoder) {
        // Fails unless the decoder is a JSON decoder, before any input is read.
        JsonElementSerializersKt.asJsonDecoder(decoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        return new JsonObject(
                (Map) new LinkedHashMapSerializer(keySerializer, JsonElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Only JsonObject values are accepted; any other type fails here with
        // ClassCastException.
        JsonObject mapContainer = (JsonObject) obj;
        JsonElementSerializersKt.asJsonEncoder(encoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        new LinkedHashMapSerializer(keySerializer, JsonElementSerializer.INSTANCE).serialize(encoder, mapContainer);
    }
}
