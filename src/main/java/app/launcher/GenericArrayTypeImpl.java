/*
 * Describes an array type with a generic component, such as T[] or List<String>[], for Gson type
 * handling. Equality goes through GsonTypes.equals, so it can match any GenericArrayType. The hash
 * depends only on the component type.
 */
package app.launcher;

import com.google.gson.internal.GsonTypes;
import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
   public final Type componentType;

   public GenericArrayTypeImpl(Type componentType) {
      // A null component type fails right away with NullPointerException.
      this.componentType = Objects.requireNonNull(componentType);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof GenericArrayType && GsonTypes.equals(this, (GenericArrayType)other);
   }

   @Override
   public final Type getGenericComponentType() {
      return this.componentType;
   }

   @Override
   public final int hashCode() {
      return this.componentType.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // For example, a component type of String.class gives "java.lang.String[]".
      builder.append(GsonTypes.typeToString(this.componentType));
      builder.append("[]");
      return builder.toString();
   }
}
