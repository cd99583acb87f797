/*
 * Presents every second slot of a shared array, starting at offset, as a fixed-size list of length
 * elements.
 */
package app.launcher;

import java.util.Objects;

public final class EntryArrayList extends DefaultsHolder {

   public final transient Object[] entries;
   public final transient int offset;
   public final transient int length;

   public EntryArrayList(Object[] entries, int offset, int length) {
      this.entries = entries;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   @Override
   public final Object get(int index) {
      com.google.common.base.Preconditions.checkElementIndex(index, this.length);
      // Slots are two apart, so with offset 1, index 2 reads entries[5]; an index outside 0 to
      // length-1 throws IndexOutOfBoundsException, and a null slot throws NullPointerException.
      Object entry = this.entries[index * 2 + this.offset];
      Objects.requireNonNull(entry);
      return entry;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
