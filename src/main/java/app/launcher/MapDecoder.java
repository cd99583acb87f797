/*
 * Decodes a JSON object as a flat key/value sequence in which each key takes two positions: the
 * even one yields the key as a string primitive and the odd one yields its value.
 * decodeElementIndex advances the shared index, and getTag and decodeTaggedElement read that same
 * index, so for each position they must be called after it.
 */
package app.launcher;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.collections.MapsKt;

public final class MapDecoder extends JsonTreeDecoderBase {
    public int index;
    public final MapContainer mapContainer;
    public final List keys;
    public final int size;

    public MapDecoder(JsonDecoder json, MapContainer container) {
        super(json, container, null, null);
        this.mapContainer = container;
        this.keys = CollectionUtils.toList(container.map.keySet());
        // Two positions per key: with keys a and b, size is 4, positions 0 and 2 give the keys,
        // and 1 and 3 give their values.
        this.size = keys.size() * 2;
        // Starting at -1 makes the first decodeElementIndex return 0.
        this.index = -1;
    }

    @Override
    public final void endStructure(SerialDescriptor serialDescriptor) {
    }

    @Override
    public final JsonElement currentElement() {
        return mapContainer;
    }

    @Override
    public final JsonElement decodeTaggedElement(String str) {
        JsonElement mapElement;
        // Even positions are keys, odd positions are values.
        if (this.index % 2 == 0) {
            InlineClassDescriptor inlineDescriptor = InlineDescriptors.DESCRIPTOR;
            JsonElement keyElement = str == null ? NullElement.INSTANCE : new JsonPrimitive(str, true);
            mapElement = keyElement;
        } else {
            mapElement = (JsonElement) MapsKt.getValue(mapContainer, str);
        }
        return mapElement;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        int i = this.index;
        if (i < this.size - 1) {
            this.index = i + 1;
            return i + 1;
        }
        // -1 reports that every position has been handed out.
        return -1;
    }

    @Override
    public final MapContainer currentMap() {
        return this.mapContainer;
    }

    @Override
    public final String getTag(SerialDescriptor serialDescriptor, int i) {
        return (String) this.keys.get(i / 2);
    }
}
