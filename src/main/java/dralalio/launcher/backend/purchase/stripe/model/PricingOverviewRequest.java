/*
 * Models a pricing request with a required currencyLocale and an optional country, and serializes
 * it with kotlinx.serialization. The static serializers array holds the element serializers, index
 * 0 for the locale and index 1 for the country. deserialize, serialize and childSerializers all
 * read from it. The country travels wrapped in FailureHolder and is unwrapped to a plain String on
 * decode. The mask-taking constructor is the decoder's path and enforces the required locale. The
 * two-argument constructor does no checks.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.launcher.FailureHolder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import app.launcher.ObjectSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PricingOverviewRequest {
  public static final Companion Companion = new Companion();
  /**
   * Filled by the static block at the end of the class, so it is set once this class has
   * initialized.
   */
  public static final KSerializer[] serializers;
  public final String country;
  /**
   * hashCode calls currencyLocale.hashCode() directly, so hashing needs a non-null locale.
   */
  public final Locale currencyLocale;

  // i is the bit mask of the fields that were present in the serialized form
  public PricingOverviewRequest(int i, Locale currencyLocale, String str) {
    if (1 != (i & 1)) {
      PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.currencyLocale = currencyLocale;
    if ((i & 2) == 0) {
      this.country = null;
    } else {
      this.country = str;
    }
  }

  /**
   * Takes country first, unlike the mask constructor, and accepts null for either field.
   */
  public PricingOverviewRequest(String country, Locale currencyLocale) {
    this.currencyLocale = currencyLocale;
    this.country = country;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PricingOverviewRequest)) {
      return false;
    }
    PricingOverviewRequest pricingOverviewRequest = (PricingOverviewRequest) other;

    if (!Intrinsics.areEqual(this.currencyLocale, pricingOverviewRequest.currencyLocale)) {
      return false;
    }
    String str = this.country;
    String str2 = pricingOverviewRequest.country;
    // Null-aware comparison: two null countries are equal, and a null never equals a non-null.
    return str == null ? str2 == null : str2 != null && Intrinsics.areEqual(str, str2);
  }

  @Override
  public final int hashCode() {
    // The usual 31-multiplier combination: 31 * locale hash + country hash, with 0 for a null
    // country.
    int hashCode = this.currencyLocale.hashCode() * 31;
    String str = this.country;
    return hashCode + (str == null ? 0 : str.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder reset =
        new StringBuilder("PricingOverviewRequest(currencyLocale=")
            .append(this.currencyLocale)
            .append(", country=");
    String str = this.country;
    // A null country prints as "null"; otherwise the text comes from FailureHolder.toStringImpl.
    return reset.append(str == null ? "null" : FailureHolder.toStringImpl(str)).append(')').toString();
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest", INSTANCE, 2);
      descriptor = pluginGeneratedSerialDescriptor;
      // The serialized key is the lower-case "currencylocale" and is required. country is flagged
      // optional, so it may be absent.
      pluginGeneratedSerialDescriptor.addElement("currencylocale", false);
      pluginGeneratedSerialDescriptor.addElement("country", true);
    }

    private $serializer() {
    }

    @Override
    public final PricingOverviewRequest deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = getDescriptor();
      CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
      KSerializer[] kSerializerArr = PricingOverviewRequest.serializers;
      boolean z = true;
      Locale locale = null;
      String str = null;
      int i = 0;
      while (z) {
        int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
        if (decodeElementIndex == -1) {
          z = false;
        } else if (decodeElementIndex == 0) {
          // Decoded through the nullable path, although serialize writes the locale with the
          // non-null call.
          locale =
              (Locale)
                  beginStructure.decodeNullableSerializableElement(
                      serialDesc, 0, kSerializerArr[0], locale);
          i |= 1;
        } else if (decodeElementIndex == 1) {
          Object decodeSerializableElement =
              beginStructure.decodeNullableSerializableElement(serialDesc, 1, kSerializerArr[1], str != null ? new FailureHolder(str) : null);
          str = decodeSerializableElement != null ? ((FailureHolder) decodeSerializableElement).value : null;
          i |= 2;
        } else {
          throw new UnknownFieldException(decodeElementIndex);
        }
      }
      beginStructure.endStructure(serialDesc);
      // Example: both keys present gives i = 3; only the locale gives i = 1 and a null country;
      // only the country gives i = 2 and the constructor throws.
      return new PricingOverviewRequest(i, locale, str);
    }

    @Override
    public final KSerializer[] childSerializers() {
      KSerializer[] kSerializerArr = PricingOverviewRequest.serializers;
      // Only the country serializer is made nullable here; the locale serializer is reported as it
      // is.
      return new KSerializer[] {kSerializerArr[0], BuiltinSerializersKt.getNullable(kSerializerArr[1])};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public final void serialize(Encoder encoder, PricingOverviewRequest pricingOverviewRequest) {
      SerialDescriptor serialDesc = getDescriptor();
      CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
      KSerializer[] kSerializerArr = PricingOverviewRequest.serializers;
      beginStructure.encodeSerializableElement(serialDesc, 0, kSerializerArr[0], pricingOverviewRequest.currencyLocale);
      // A null country is left out entirely unless the format asks for default values at index 1.
      // A non-null country is always written.
      boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDesc, 1);
      String str = pricingOverviewRequest.country;
      if (shouldEncodeElementDefault || str != null) {
        beginStructure.encodeNullableSerializableElement(serialDesc, 1, kSerializerArr[1], str != null ? new FailureHolder(str) : null);
      }
      beginStructure.endStructure(serialDesc);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
      // Untyped bridge for the interface; any other type fails on the cast.
      serialize(encoder, (PricingOverviewRequest) obj);
    }
  }

  static {
    // Order matters: deserialize and serialize index this array by element position.
    serializers = new KSerializer[]{new ObjectSerializer(3), new ObjectSerializer(1)};
  }
}
