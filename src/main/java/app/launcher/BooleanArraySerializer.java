/*
 * Adapts kotlinx.serialization to primitive boolean arrays. Encoding writes elements one by one
 * through a CompositeEncoder. Decoding starts from a BooleanArrayBuilder seeded with an existing
 * array and appends each decoded value at its current size.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;

public final class BooleanArraySerializer extends ArraySerializerBase {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    public BooleanArraySerializer(KSerializer element) {
        super(element);
    }

    @Override
    public int collectionSize(Object array) {
        return ((boolean[]) array).length;
    }

    @Override
    public void serializeContent(Encoder encoder, Object array, int size) {
        boolean[] booleanArray = (boolean[]) array;
        // Only the first size elements are written, so a size above the array length would throw
        // on indexing.
        for (int i = 0; i < size; i++) {
            ((CompositeEncoder) encoder).encodeBooleanElement(super.descriptor, i, booleanArray[i]);
        }
    }

    @Override
    public Object toBuilder(Object array) {
        boolean[] booleanArray = (boolean[]) array;
        BooleanArrayBuilder builder = new BooleanArrayBuilder();
        builder.array = booleanArray;
        // Size starts at the full length, so decoded values are appended after the seeded elements
        // instead of overwriting them.
        builder.size = booleanArray.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public Object emptyArray() {
        return new boolean[0];
    }

    @Override
    public void readElement(Decoder decoder, int index, Object builder, boolean checkIndex) {
        BooleanArrayBuilder booleanBuilder = (BooleanArrayBuilder) builder;
        boolean decodedValue = ((CompositeDecoder) decoder).decodeBooleanElement(super.descriptor, index);
        IndexCounter.increment(booleanBuilder);
        // The post-increment stores at the current size and then advances it, so where a value
        // lands depends on size, not on index.
        booleanBuilder.array[booleanBuilder.size++] = decodedValue;
    }
}
