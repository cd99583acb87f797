/*
 * Represents an amount with a currency string and serializes it as two required elements under the
 * short names "a" and "c". The nested $serializer encodes amount then currency and decodes them in
 * any order. Each decoded element is recorded in a bit mask, which the three-argument constructor
 * checks before assigning the fields. The two-argument constructor builds a value directly without
 * that check. Equality and hashing cover both fields, treating the double by its bits.
 */
package dralalio.launcher.analytics;

import kotlinx.serialization.internal.DoubleSerializer;
import app.launcher.Equality;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class Money {
    public final double amount;
    public final String currency;
    public static final Companion Companion = new Companion();

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Money) obj);
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.analytics.Money", INSTANCE, 2);
            // Short serial names: in a JSON format a value looks like {"a": 9.99, "c": "EUR"}.
            // Input must use these keys, not the field names.
            serialDescriptor.addElement("a", false);
            serialDescriptor.addElement("c", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{DoubleSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public Money deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // These defaults stand only until the elements are read. The constructor's mask check
            // rejects a result where either element was never seen.
            double amount = 0.0d;
            String currency = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Bit 1 marks amount as read and bit 2 marks currency; a repeated key
                    // overwrites the earlier value.
                    amount = compositeDecoder.decodeDoubleElement(desc, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than -1 (done), 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    currency = compositeDecoder.decodeStringElement(desc, 1);
                    seenMask |= 2;
                }
            }
            compositeDecoder.endStructure(desc);
            return new Money(seenMask, amount, currency);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Money money) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            compositeEncoder.encodeDoubleElement(desc, 0, money.amount);
            compositeEncoder.encodeStringElement(desc, 1, money.currency);
            compositeEncoder.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public Money(double d, String str) {
        this.amount = d;
        this.currency = str;
    }

    /**
     * Example: input with only "a" gives seenFields 1, and 1 & 3 = 1, so
     * throwMissingFieldException is called with the expected mask 3. With both elements, 3 & 3 = 3
     * and the fields are set; bits above the low two are ignored.
     */
    public Money(int seenFields, double d, String str) {
        // Both fields are required.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.amount = d;
        this.currency = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Money)) {
            return false;
        }
        Money money = (Money) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // hashCode, which also works on the raw bits.
        return Double.compare(this.amount, money.amount) == 0 && Equality.areEqual(this.currency, money.currency);
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit pattern of amount into an int by XOR of its halves, multiplies that by
        // 31 and adds the currency hash. For example, amount 0.0 has bits 0, so the hash equals
        // the currency's hash.
        long bits = Double.doubleToLongBits(this.amount);
        return this.currency.hashCode() + (((int) (bits ^ (bits >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "Money(amount=" + this.amount + ", currency=" + this.currency + ')';
    }
}
