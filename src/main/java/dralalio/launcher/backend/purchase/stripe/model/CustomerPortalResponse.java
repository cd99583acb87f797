/*
 * Holds one url string and converts it to and from kotlinx.serialization formats.
 * Companion.serializer hands out the single $serializer instance, whose descriptor lists one
 * required element named url. Decoding reads elements in a loop, keeps the url in a local and
 * records in a bit mask whether it appeared. It then passes both to the mask-checking constructor,
 * which rejects input without a url. Encoding always writes the url element, as a nullable string.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.StringBuilders;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CustomerPortalResponse {
  public static final Companion Companion = new Companion();
  /**
   * May hold null, because both decoding and encoding treat the element as a nullable string.
   */
  public final String url;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CustomerPortalResponse)) {
      return false;
    }
    CustomerPortalResponse that = (CustomerPortalResponse) other;
    // Intrinsics.areEqual is null-safe, so two instances with null urls are equal.
    if (!Intrinsics.areEqual(this.url, that.url)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String str = this.url;
    // A null url hashes to 0, consistent with equals treating two nulls as equal.
    return str == null ? 0 : str.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilders.appendStringAndChar(
        new StringBuilder("CustomerPortalResponse(url="), this.url, ')');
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
      // Built once when the serializer class loads; the serial name is the fully qualified class
      // name and the element count is 1.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
          new PluginGeneratedSerialDescriptor(
              "dralalio.launcher.backend.purchase.stripe.model.CustomerPortalResponse",
              INSTANCE,
              1);
      descriptor = pluginGeneratedSerialDescriptor;
      // The false flag marks url as not optional, so the format treats a missing key as an error.
      pluginGeneratedSerialDescriptor.addElement("url", false);
    }

    private $serializer() {}

    @Override
    public CustomerPortalResponse deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = getDescriptor();
      CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
      String str = null;
      boolean z = true;
      int i = 0;
      while (z) {
        int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
        // -1 is the decoder's signal that no elements are left, which ends the loop.
        if (decodeElementIndex == -1) {
          z = false;
        } else if (decodeElementIndex == 0) {
          // A repeated url key overwrites the earlier value; the mask bit simply stays set.
          str = (String)
              beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, str);
          i |= 1;
        } else {
          // Any index other than 0 has no matching field, so decoding fails instead of skipping
          // it.
          throw new UnknownFieldException(decodeElementIndex);
        }
      }
      beginStructure.endStructure(serialDesc);
      // For input with a url the mask is 1 and construction succeeds; for an empty object it is 0
      // and the constructor throws.
      return new CustomerPortalResponse(str, i);
    }

    @Override
    public KSerializer[] childSerializers() {
      return new KSerializer[] {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public void serialize(Encoder encoder, CustomerPortalResponse value) {
      SerialDescriptor serialDesc = getDescriptor();
      CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
      // A null url is still written, as an explicit null, never left out.
      beginStructure.encodeNullableSerializableElement(
          serialDesc, 0, StringSerializer.INSTANCE, value.url);
      beginStructure.endStructure(serialDesc);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
      // Untyped bridge for the interface; passing any other type fails on the cast.
      serialize(encoder, (CustomerPortalResponse) obj);
    }
  }

  // i is the bit mask of the fields that were present in the serialized form
  public CustomerPortalResponse(String str, int i) {
    // Bit 0 stands for url; the missing-field exception receives the seen mask i and the required
    // mask 1.
    if (1 != (i & 1)) {
      PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.url = str;
  }
}
