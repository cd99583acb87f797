/*
 * Holds one record of three millisecond values, a first start, a last end and a total duration,
 * and converts it to and from kotlinx.serialization form. The nested serializer describes three
 * required long elements with snake_case serial names and writes them in index order. It reads
 * them in any order, setting one bit per element, and the reading constructor rejects the result
 * unless all three bits are set. Companion hands out the single serializer instance, and equals,
 * hashCode and toString cover all three values.
 */
package dralalio.launcher.usage.survey;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AppOveruseSurveyQuestionReference {

    /**
     * Lets callers reach the serializer as Companion.serializer() without naming the nested class.
     */
    public static final Companion Companion = new Companion();

    /**
     * No constructor relates the three values to each other, so the total need not equal
     * lastSessionEndMillis minus firstSessionStartMillis.
     */
    public final long firstSessionStartMillis;
    public final long lastSessionEndMillis;
    public final long totalDurationMillis;

    // Used by the generated serializer; seenFields is a bit mask of the properties that were decoded.
    public AppOveruseSurveyQuestionReference(final int seenFields, final long firstSessionStartMillis, final long lastSessionEndMillis, final long totalDurationMillis) {
        // Bits 0, 1 and 2 stand for the first, last and total values, so 7 means all are present;
        // for example, input with only the first and total values gives 1|4 = 5, and 5 & 7 = 5 is
        // not 7, so construction stops with a missing-field exception.
        if (7 != (seenFields & 7)) {
            // The descriptor is passed so the exception can name the missing elements by their
            // serial names.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.firstSessionStartMillis = firstSessionStartMillis;
        this.lastSessionEndMillis = lastSessionEndMillis;
        this.totalDurationMillis = totalDurationMillis;
    }

    /**
     * Constructor for code that builds a value directly; it does no field check because all three
     * values are always supplied.
     */
    public AppOveruseSurveyQuestionReference(final long firstSessionStartMillis, final long lastSessionEndMillis, final long totalDurationMillis) {
        this.firstSessionStartMillis = firstSessionStartMillis;
        this.lastSessionEndMillis = lastSessionEndMillis;
        this.totalDurationMillis = totalDurationMillis;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppOveruseSurveyQuestionReference)) {
            return false;
        }
        final AppOveruseSurveyQuestionReference that = (AppOveruseSurveyQuestionReference) other;
        // Each long is compared by value, so two references with the same three numbers are equal
        // even if they were built by different constructors.
        if (firstSessionStartMillis != that.firstSessionStartMillis) {
            return false;
        }
        if (lastSessionEndMillis != that.lastSessionEndMillis) {
            return false;
        }
        if (totalDurationMillis != that.totalDurationMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves, the same fold
        // Long.hashCode uses; for example 4294967297 (high 1, low 1) folds to 0. The three results
        // are then combined with multiplier 31 in field order.
        int result = (int) (firstSessionStartMillis ^ (firstSessionStartMillis >>> 32));
        result = 31*result + (int) (lastSessionEndMillis ^ (lastSessionEndMillis >>> 32));
        result = 31*result + (int) (totalDurationMillis ^ (totalDurationMillis >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // Prints the Java field names, not the snake_case serial names.
        return "AppOveruseSurveyQuestionReference(firstSessionStartMillis=" + firstSessionStartMillis +
                ", lastSessionEndMillis=" + lastSessionEndMillis + ", totalDurationMillis=" + totalDurationMillis + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and 3 is the element count, which
            // must match the addElement calls below and the indices used in deserialize and
            // serialize.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.usage.survey.AppOveruseSurveyQuestionReference",
                    INSTANCE, 3);
            // The second argument false marks each element as not optional, which is why
            // deserialize demands all three bits.
            serialDescriptor.addElement("first_session_start_millis", false);
            serialDescriptor.addElement("last_session_end_millis", false);
            serialDescriptor.addElement("total_duration_millis", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // One serializer per element in descriptor index order; all three elements are longs,
            // so the same LongSerializer instance fills each slot.
            final KSerializer[] serializers = new KSerializer[3];
            final LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[0] = longSerializer;
            serializers[1] = longSerializer;
            serializers[2] = longSerializer;
            return serializers;
        }

        @Override
        public AppOveruseSurveyQuestionReference deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = getDescriptor();
            // Opening a structure gives an element-by-element decoder, and endStructure must be
            // called on it after the loop.
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // The zero defaults only keep the locals assigned; a missing value never reaches a
            // built object because the constructor checks seenFields.
            long firstSessionStartMillis = 0L;
            long lastSessionEndMillis = 0L;
            long totalDurationMillis = 0L;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                // Elements may arrive in any order, and the decoder returns -1 once no elements
                // remain, which ends the loop.
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        firstSessionStartMillis = compositeDecoder.decodeLongElement(descriptor, 0);
                        // Each case sets its own bit, so a value repeated in the input overwrites
                        // the earlier one and leaves the mask unchanged.
                        seenFields |= 1;
                        break;
                    case 1:
                        lastSessionEndMillis = compositeDecoder.decodeLongElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        totalDurationMillis = compositeDecoder.decodeLongElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    default:
                        // An index outside 0 to 2 means the decoder reported an element this
                        // descriptor doesn't have, and decoding fails instead of skipping it.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The masked constructor is used so that missing elements are reported here instead of
            // being left at zero.
            return new AppOveruseSurveyQuestionReference(seenFields, firstSessionStartMillis, lastSessionEndMillis, totalDurationMillis);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(final Encoder encoder, final AppOveruseSurveyQuestionReference reference) {
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // All three elements are always written, in index order, even when a value is zero.
            compositeEncoder.encodeLongElement(descriptor, 0, reference.firstSessionStartMillis);
            compositeEncoder.encodeLongElement(descriptor, 1, reference.lastSessionEndMillis);
            compositeEncoder.encodeLongElement(descriptor, 2, reference.totalDurationMillis);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // Bridge for the untyped interface; a value of another type fails with
            // ClassCastException at the cast.
            serialize(encoder, (AppOveruseSurveyQuestionReference) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no argument serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Always returns the same singleton, so all callers share one descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
