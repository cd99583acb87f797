/*
 * Serializes Byte values through kotlinx.serialization, shared through the singleton INSTANCE. The
 * descriptor reports a primitive BYTE kind named "kotlin.Byte". Encoding and decoding go straight
 * to the encoder and decoder byte calls.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ByteSerializer implements KSerializer {
   public static final ByteSerializer INSTANCE = new ByteSerializer();
   public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeByte();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any Number is accepted but narrowed with byteValue, so 300 is written as 44.
      encoder.encodeByte(((Number)value).byteValue());
   }
}
