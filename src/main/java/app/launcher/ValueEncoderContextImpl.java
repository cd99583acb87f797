/*
 * Single-use context that writes at most one value through the ObjectWriter; a second add of
 * either type throws EncodingException. name and neverSkipNull are read when add runs, so they
 * must be set before it.
 */
package app.launcher;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ValueEncoderContextImpl implements ValueEncoderContext {
   public final ObjectWriter objectWriter;
   public FieldName name;
   public boolean neverSkipNull = false;
   public boolean encoded = false;

   public ValueEncoderContextImpl(ObjectWriter objectWriter) {
      this.objectWriter = objectWriter;
   }

   @Override
   public final ValueEncoderContext add(String value) throws IOException {
      if (this.encoded) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         // The flag is set before writing, so a write that throws IOException still leaves the
         // context marked as used.
         this.encoded = true;
         this.objectWriter.writeStringValue(this.name, value, this.neverSkipNull);
         return this;
      }
   }

   @Override
   public final ValueEncoderContext add(boolean value) throws IOException {
      if (this.encoded) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.encoded = true;
         // Booleans are written as 1 for true and 0 for false.
         this.objectWriter.writeBooleanValue(this.name, value ? 1 : 0, this.neverSkipNull);
         return this;
      }
   }
}
