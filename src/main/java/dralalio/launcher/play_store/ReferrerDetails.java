/*
 * Holds an install-begin timestamp in seconds and a string-to-string parameter map, with value
 * equality and a kotlinx.serialization serializer. The nested $serializer writes the two fields as
 * elements 0 and 1 and reads them back in any order. It records which fields arrived in a bit
 * mask, and the mask-taking constructor rejects input that lacks either one. The shared
 * serializers array supplies the map serializer to childSerializers, deserialize and serialize, so
 * all three agree on the map's format.
 */
package dralalio.launcher.play_store;

import app.launcher.EqualityUtils;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReferrerDetails {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position: slot 0 is null because the long field uses LongSerializer
     * directly, and slot 1 holds the map serializer.
     */
    public static final KSerializer[] serializers = {null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};
    public final Map parameters;
    public final long installBeginTimestampSeconds;

    public ReferrerDetails(long installBeginTimestampSeconds, LinkedHashMap parameters) {
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
        this.parameters = parameters;
    }

    /**
     * Bit 0 of seen marks the timestamp and bit 1 marks the map, so both must be present for the
     * masked value to be 3. For example, input with only the timestamp gives seen 1, and because 1
     * & 3 is not 3 a missing-field exception is raised.
     */
    public ReferrerDetails(int seen, long installBeginTimestampSeconds, Map parameters) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Marks the end of this branch for the compiler after the helper call.
            throw null;
        }
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReferrerDetails)) return false;
        ReferrerDetails rd = (ReferrerDetails) other;
        if (this.installBeginTimestampSeconds != rd.installBeginTimestampSeconds) return false;
        if (!EqualityUtils.areEqual(this.parameters, rd.parameters)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit timestamp into an int by XOR of its high and low halves, as
        // Long.hashCode does, then multiplies by 31 before adding the map's hash. For example, a
        // timestamp of 1 gives 31 plus the map's hash.
        int i = ((int) (this.installBeginTimestampSeconds ^ (this.installBeginTimestampSeconds >>> 32))) * 31;
        return parameters.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "RD(ts=" + installBeginTimestampSeconds + ", pa=" + parameters + ")";
    }

    /**
     * Callers obtain the generated serializer through this entry point.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // serializer itself, and 2 is the element count.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.play_store.ReferrerDetails", serializer, 2);
            // Passing false marks each element as not optional, so decoders treat it as required.
            generatedDescriptor.addElement("installBeginTimestampSeconds", false);
            generatedDescriptor.addElement("parameters", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer parametersSerializer = ReferrerDetails.serializers[1];
            return new KSerializer[]{LongSerializer.INSTANCE, parametersSerializer};
        }

        @Override
        public final ReferrerDetails deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = ReferrerDetails.serializers;
            Map map = null;
            long timestamp = 0;
            // reading stays 1 until decodeElementIndex returns -1, which marks the end of the
            // structure, while seen gains one bit per decoded field.
            int reading = 1;
            int seen = 0;
            while (reading != 0) {
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    timestamp = structure.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Any index other than -1, 0 or 1 means the input holds a field the descriptor
                    // does not list.
                    if (index != 1) throw new UnknownFieldException(index);
                    // The map read so far is passed as the old value, so a repeated element
                    // reaches the map serializer together with the earlier result.
                    map = (Map) structure.decodeSerializableElement(serialDescriptor, 1, fieldSerializers[1], map);
                    seen |= 2;
                }
            }
            // The structure is closed before the constructor checks seen, so missing fields are
            // reported only after all input is consumed.
            structure.endStructure(serialDescriptor);
            return new ReferrerDetails(seen, timestamp, map);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReferrerDetails details) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // Both elements are written unconditionally and in descriptor order, so output from
            // this method always passes the missing-field check on reading.
            structure.encodeLongElement(serialDescriptor, 0, details.installBeginTimestampSeconds);
            structure.encodeSerializableElement(serialDescriptor, 1, ReferrerDetails.serializers[1], details.parameters);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method, and a value of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (ReferrerDetails) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
