/*
 * Models a price as a formatted string, a BigDecimal amount and a Currency, and makes it
 * serializable with kotlinx.serialization. The static serializers array, filled in the class's
 * static block, supplies the element serializers for slots 1 and 2, while slot 0 uses the built-in
 * string encoding directly. $serializer.deserialize accepts elements in any order, marks each one
 * in a three-bit mask, and passes the mask to the constructor, which rejects the result unless all
 * three bits are set. Companion.serializer() returns the shared serializer instance.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import app.launcher.ObjectSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.math.BigDecimal;
import java.util.Currency;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PriceEntry {
  public static final Companion Companion = new Companion();
  /**
   * The array is indexed by element position. Entry 0 is null, so deserialize, serialize and
   * childSerializers only ever read indexes 1 and 2.
   */
  public static final KSerializer[] serializers;
  public final BigDecimal priceDecimal;
  public final String priceFormatted;
  public final Currency currency;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PriceEntry)) {
      return false;
    }
    PriceEntry that = (PriceEntry) other;

    if (!Intrinsics.areEqual(this.priceFormatted, that.priceFormatted)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.priceDecimal, that.priceDecimal)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.currency, that.currency)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash folds the fields with multiplier 31. For hashes f, d and c of priceFormatted,
    // priceDecimal and currency, the result is (f*31 + d)*31 + c. All three fields are
    // dereferenced, so each has to be non-null when hashCode is called.
    return this.currency.hashCode()
        + ((this.priceDecimal.hashCode() + (this.priceFormatted.hashCode() * 31)) * 31);
  }

  @Override
  public final String toString() {
    return "PriceEntry(priceFormatted="
        + this.priceFormatted
        + ", priceDecimal="
        + this.priceDecimal
        + ", currency="
        + this.currency
        + ')';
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
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
          new PluginGeneratedSerialDescriptor(
              "dralalio.launcher.backend.purchase.stripe.model.PriceEntry", INSTANCE, 3);
      descriptor = pluginGeneratedSerialDescriptor;
      // Element indexes follow the order of the addElement calls: 0 is priceFormatted, 1 is
      // priceDecimal and 2 is currency. None is optional, and each maps to one mask bit: 1, 2 and
      // 4.
      pluginGeneratedSerialDescriptor.addElement("priceFormatted", false);
      pluginGeneratedSerialDescriptor.addElement("priceDecimal", false);
      pluginGeneratedSerialDescriptor.addElement("currency", false);
    }

    private $serializer() {}

    @Override
    public PriceEntry deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = getDescriptor();
      CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
      // The array is read once, so the loop picks serializers by element index from the same array
      // that serialize uses.
      KSerializer[] kSerializerArr = PriceEntry.serializers;
      String str = null;
      BigDecimal bigDecimal = null;
      Currency currency = null;
      boolean z = true;
      int i = 0;
      while (z) {
        int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
        if (decodeElementIndex == -1) {
          z = false;
        } else if (decodeElementIndex == 0) {
          // Element 0 is decoded as a plain string and never goes through the serializers array.
          str = beginStructure.decodeStringElement(serialDesc, 0);
          i |= 1;
        } else if (decodeElementIndex == 1) {
          // The amount and the currency use the nullable decode path with the array's serializers.
          // The value already read is passed in as the previous one in case the key repeats.
          bigDecimal =
              (BigDecimal)
                  beginStructure.decodeNullableSerializableElement(
                      serialDesc, 1, kSerializerArr[1], bigDecimal);
          i |= 2;
        } else if (decodeElementIndex == 2) {
          currency =
              (Currency)
                  beginStructure.decodeNullableSerializableElement(
                      serialDesc, 2, kSerializerArr[2], currency);
          i |= 4;
        } else {
          // An unknown index stops decoding with an exception.
          throw new UnknownFieldException(decodeElementIndex);
        }
      }
      beginStructure.endStructure(serialDesc);
      return new PriceEntry(i, str, bigDecimal, currency);
    }

    @Override
    public KSerializer[] childSerializers() {
      KSerializer[] kSerializerArr = PriceEntry.serializers;
      KSerializer kSerializer = kSerializerArr[1];
      KSerializer kSerializer2 = kSerializerArr[2];
      return new KSerializer[] {StringSerializer.INSTANCE, kSerializer, kSerializer2};
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public void serialize(Encoder encoder, PriceEntry value) {
      SerialDescriptor serialDesc = getDescriptor();
      CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
      // The three elements are written in descriptor order, and every field is written each time;
      // none is treated as optional.
      beginStructure.encodeStringElement(serialDesc, 0, value.priceFormatted);
      KSerializer[] kSerializerArr = PriceEntry.serializers;
      beginStructure.encodeSerializableElement(serialDesc, 1, kSerializerArr[1], value.priceDecimal);
      beginStructure.encodeSerializableElement(serialDesc, 2, kSerializerArr[2], value.currency);
      beginStructure.endStructure(serialDesc);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
      serialize(encoder, (PriceEntry) obj);
    }
  }

  // i is the bit mask of the fields that were present in the serialized form
  public PriceEntry(int i, String priceFormatted, BigDecimal priceDecimal, Currency currency) {

    // Example: a payload without priceDecimal leaves i = 1 | 4 = 5. Since 5 & 7 is 5, not 7, the
    // missing-field exception reports the absent element, and throw null is never reached.
    if (7 != (i & 7)) {
      PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.priceFormatted = priceFormatted;
    this.priceDecimal = priceDecimal;
    this.currency = currency;
  }

  static {
    // This runs in the class's static initializer, before any $serializer method can read the
    // array. Index 0 stays null because element 0 uses the string encoding.
    serializers =
        new KSerializer[] {
          null,
          new ObjectSerializer(0),
          new ObjectSerializer(2)
        };
  }
}
