/*
 * Singleton kotlinx.serialization serializer that writes and reads values as plain strings,
 * described as a primitive STRING kind named kotlin.String. Deserialize returns the decoder's
 * string unchanged, and serialize casts its argument to String before encoding it.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class KeySerializer implements KSerializer {
    public static final KeySerializer INSTANCE = new KeySerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a String fails this cast with ClassCastException before anything is
        // encoded.
        String value1 = (String) value;
        encoder.encodeString(value1);
    }
}
