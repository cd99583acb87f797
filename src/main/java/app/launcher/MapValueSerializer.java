package app.launcher;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Converts a MapContainer to and from a plain map whose keys use KeySerializer and values use
 * ValueSerializer.
 */
public final class MapValueSerializer implements KSerializer {
    public static final MapValueSerializer instance = new MapValueSerializer();
    public static final MapSerialDescriptor descriptor = MapSerialDescriptor.descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Logging the decode happens before any input is read.
        AnalyticsLogger.markDecode(decoder);
        KeySerializer keySerializer = KeySerializer.instance;
        return new MapContainer(
                (Map) new MapSerializer(keySerializer, ValueSerializer.instance).read(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Only MapContainer values are accepted; any other type fails here with
        // ClassCastException.
        MapContainer mapContainer = (MapContainer) obj;
        AnalyticsLogger.markEncode(encoder);
        KeySerializer keySerializer = KeySerializer.instance;
        new MapSerializer(keySerializer, ValueSerializer.instance).serialize(encoder, mapContainer);
    }
}
