/*
 * Abstract writer of object references at memory offsets, with one safe and one unsafe
 * implementation created as static instances.
 */
package app.launcher;

public abstract class MemoryAccessor {
   public static final SafeMemoryAccessor safeAccessor = new SafeMemoryAccessor();
   public static final UnsafeMemoryAccessor unsafeAccessor = new UnsafeMemoryAccessor();

   public abstract void putObjectByOffset(long offset, Object value);

   public abstract void putObjectAtOffset(Object target, long offset, Object value);
}
