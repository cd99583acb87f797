/*
 * Converts between JSON strings and four value types. The kind fixed at construction picks both
 * the descriptor's serial name and the branch taken in deserialize and serialize, so the three
 * switches must stay in step; any kind outside 0 to 2 falls through to the Locale branch in all
 * three.
 */
package app.launcher;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The pricing models' serializers for values the JSON holds as strings (PriceEntry,
 * PricingOverviewRequest), picked by kind: 0 a BigDecimal (its plain decimal text), 1 a country
 * code (FailureHolder), 2 a Currency (its ISO 4217 code), 3 a Locale (its BCP 47 language tag).
 */
public final class ObjectSerializer implements KSerializer<Object> {
    /**
     * Read again on every call, so one instance always handles a single type; 5 behaves exactly
     * like 3.
     */
    public final int kind;
    private final SerialDescriptor descriptor;

    public ObjectSerializer(int kind) {
        this.kind = kind;
        String name;
        switch (kind) {
            case 0:
                name = "java.math.BigDecimal";
                break;
            case 1:
                name = "app.launcher.FailureHolder";
                break;
            case 2:
                name = "java.util.Currency";
                break;
            default:
                name = "java.util.Locale";
                break;
        }
        // A STRING primitive descriptor makes the JSON encoder write a quoted string, and the
        // serial name tells these four serializers apart.
        this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(name, PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String text = decoder.decodeString();
        switch (kind) {
            case 0:
                // Throws NumberFormatException on text that is not a number; "1E+3" parses here
                // and is written back by serialize as "1000".
                return new BigDecimal(text);
            case 1:
                return new FailureHolder(text);
            case 2:
                // Throws IllegalArgumentException when the code is not a known ISO 4217 code.
                return Currency.getInstance(text);
            default:
                // Does not throw on an ill-formed tag; the locale is built from the well-formed
                // leading part.
                return Locale.forLanguageTag(text);
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Each cast throws ClassCastException when the value's type does not match the kind.
        String text;
        switch (kind) {
            case 0:
                text = ((BigDecimal) value).toPlainString();
                break;
            case 1:
                text = ((FailureHolder) value).value;
                break;
            case 2:
                text = ((Currency) value).getCurrencyCode();
                break;
            default:
                text = ((Locale) value).toLanguageTag();
                break;
        }
        encoder.encodeString(text);
    }
}
