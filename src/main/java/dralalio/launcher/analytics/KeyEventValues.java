/*
 * Holds analytics values decoded from configuration: a base Money amount per country key, an
 * optional fallback Money, and a numeric multiplier per event key. The nested $serializer writes
 * and reads these as three elements in a fixed index order. It uses the two map serializers built
 * in the static block and a nullable Money serializer for the fallback. Decoding accepts elements
 * in any order and marks each in a bit mask, and the constructor rejects the object unless all
 * three were present.
 */
package dralalio.launcher.analytics;

import kotlinx.serialization.internal.DoubleSerializer;
import app.launcher.Equality;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class KeyEventValues {
    /**
     * Index-aligned with the descriptor elements. Slot 1 stays null because the fallback's
     * nullable Money serializer is built directly in childSerializers and at the encode and decode
     * calls.
     */
    public static final KSerializer[] $childSerializers;
    public static final Companion Companion = new Companion();
    public final Map<String, Money> baseValuePerCountry;
    public final Money fallbackBaseValue;
    public final Map<String, Double> eventMultiplier;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (KeyEventValues) obj);
        }

        static {
            // Registers the three element names for indexes 0, 1 and 2, which serialize and
            // deserialize must use in the same order. None is marked optional, so each must appear
            // in the input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.analytics.KeyEventValues", INSTANCE, 3);
            serialDescriptor.addElement("baseValuePerCountry", false);
            serialDescriptor.addElement("fallbackBaseValue", false);
            serialDescriptor.addElement("eventMultiplier", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = KeyEventValues.$childSerializers;
            // Returns one serializer per element, putting the nullable Money serializer in place
            // of the null slot 1 of the shared array.
            return new KSerializer[]{kSerializerArr[0], BuiltinSerializersKt.getNullable(Money.$serializer.INSTANCE), kSerializerArr[2]};
        }

        @Override
        public KeyEventValues deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            KSerializer[] kSerializerArr = KeyEventValues.$childSerializers;
            // reading is an int flag that ends the loop once the decoder reports -1 for done.
            // seenMask gets bit 1, 2 or 4 for elements 0, 1 and 2.
            int reading = 1;
            int seenMask = 0;
            Money money = null;
            Map baseValues = null;
            Map multipliers = null;
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(desc);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    // The previous value is passed in, so if a key repeats, the decoder is handed
                    // what was read before.
                    baseValues = (Map) compositeDecoder.decodeSerializableElement(desc, 0, kSerializerArr[0], baseValues);
                    seenMask |= 1;
                } else if (index == 1) {
                    // Decoding an explicit null still sets bit 2, so a null fallback counts as
                    // present.
                    money = (Money) compositeDecoder.decodeNullableSerializableElement(desc, 1, Money.$serializer.INSTANCE, money);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than -1, 0, 1 or 2 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    multipliers = (Map) compositeDecoder.decodeSerializableElement(desc, 2, kSerializerArr[2], multipliers);
                    seenMask |= 4;
                }
            }
            compositeDecoder.endStructure(desc);
            // Example: input with only baseValuePerCountry and eventMultiplier gives seenMask 1 |
            // 4 = 5. The constructor then fails because bit 2 is missing.
            return new KeyEventValues(seenMask, baseValues, money, multipliers);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, KeyEventValues keyEventValues) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            KSerializer[] kSerializerArr = KeyEventValues.$childSerializers;
            compositeEncoder.encodeSerializableElement(desc, 0, kSerializerArr[0], keyEventValues.baseValuePerCountry);
            compositeEncoder.encodeNullableSerializableElement(desc, 1, Money.$serializer.INSTANCE, keyEventValues.fallbackBaseValue);
            compositeEncoder.encodeSerializableElement(desc, 2, kSerializerArr[2], keyEventValues.eventMultiplier);
            compositeEncoder.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize, with seenFields as the bit mask of decoded elements. Example: 7 passes,
     * while 3 (no eventMultiplier) goes to throwMissingFieldException along with the expected mask
     * 7 and the descriptor.
     */
    public KeyEventValues(int seenFields, Map<String, Money> map, Money money, Map<String, Double> multipliers) {
        // All three fields are required.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.baseValuePerCountry = map;
        this.fallbackBaseValue = money;
        this.eventMultiplier = multipliers;
    }

    static {
        KSerializer[] kSerializerArr = new KSerializer[3];
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        // Both maps use String keys and LinkedHashMapSerializer, so decoded maps keep the key
        // order of the input.
        kSerializerArr[0] = new LinkedHashMapSerializer(keySerializer, Money.$serializer.INSTANCE);
        kSerializerArr[1] = null;
        kSerializerArr[2] = new LinkedHashMapSerializer(keySerializer, DoubleSerializer.INSTANCE);
        $childSerializers = kSerializerArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyEventValues)) {
            return false;
        }
        KeyEventValues keyEventValues = (KeyEventValues) obj;
        // Equal only when all three fields match under Equality.areEqual.
        if (!Equality.areEqual(this.baseValuePerCountry, keyEventValues.baseValuePerCountry) || !Equality.areEqual(this.fallbackBaseValue, keyEventValues.fallbackBaseValue) || !Equality.areEqual(this.eventMultiplier, keyEventValues.eventMultiplier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields as ((base * 31) + fallback) * 31 + multiplier, using 0 for a null
        // fallback. For example, base hash 1, no fallback and multiplier hash 2 give (31 + 0) * 31
        // + 2 = 963.
        int hash = this.baseValuePerCountry.hashCode() * 31;
        Money money = this.fallbackBaseValue;
        return ((hash + (money == null ? 0 : money.hashCode())) * 31) + this.eventMultiplier.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEventValues(baseValuePerCountry=" + this.baseValuePerCountry + ", fallbackBaseValue=" + this.fallbackBaseValue + ", eventMultiplier=" + this.eventMultiplier + ')';
    }
}
