/*
 * Singleton NullSerializerBase whose text for a null value is the word "null". Its KSerializer is
 * built lazily through LazyFactory on the first serializer() call and then kept by the Lazy.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class NullStringSerializer extends NullSerializerBase {
  public static final NullStringSerializer INSTANCE = new NullStringSerializer();
  public static final Lazy serializerLazy = LazyFactory.lazy(2, ServiceFactory.NULL_SERIALIZER);

  @Override
  public final String nullText() {
    return "null";
  }

  public final KSerializer serializer() {
    return (KSerializer) serializerLazy.getValue();
  }
}
