/*
 * Serializer for double[] built on ArraySerializerBase. Encoding writes each element under its own
 * index. Decoding starts from empty() or from toBuilder() on an existing array and appends every
 * decoded double to a growable DoubleBufferBuilder.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;

public final class DoubleArrayCodec extends ArraySerializerBase {

    public static final DoubleArrayCodec INSTANCE = new DoubleArrayCodec(DoubleSerializer.INSTANCE);

    public DoubleArrayCodec(KSerializer elemSerializer) {
        super(elemSerializer);
    }

    @Override
    public final int sizeOf(Object collection) {
        return ((double[]) collection).length;
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object collection, int size) {
        double[] array = (double[]) collection;
        // Only the first size elements are written, each at its own element index.
        for (int i = 0; i < size; i++) {
            encoder.encodeDoubleElement(descriptor, i, array[i]);
        }
    }

    @Override
    public final Object toBuilder(Object collection) {
        double[] array = (double[]) collection;
        DoubleBufferBuilder builder = new DoubleBufferBuilder();
        // The builder starts with the existing contents counted as filled, so decoded elements are
        // appended after them.
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object collection, boolean isUpdate) {
        DoubleBufferBuilder builder = (DoubleBufferBuilder) collection;
        double value = decoder.decodeDoubleElement(descriptor, index);
        // Room is ensured before writing at position; position then advances by one.
        ArrayBuilders.ensureSpace(builder);
        double[] buffer = builder.buffer;
        int pos = builder.position;
        builder.position = pos + 1;
        buffer[pos] = value;
    }
}
