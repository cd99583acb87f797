/*
 * One fixed-size segment in a linked chain of segments, with atomic reference slots. Cancelling a
 * slot overwrites it with the CANCELLED marker and then calls the base class's onSlotCleaned.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends LinkedSegment {
   /**
    * Sized from SEGMENT_SIZE, the same value getSize reports, so valid indices run from 0 to
    * SEGMENT_SIZE minus one.
    */
   public final AtomicReferenceArray slots;

   public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
      super(id, prev, pointers);
      this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
   }

   @Override
   public final int getSize() {
      return SemaphoreConstants.SEGMENT_SIZE;
   }

   @Override
   public final void setSlot(int index, CancelContext context) {
      MarkerSymbol cancelled = SemaphoreConstants.CANCELLED;
      this.slots.set(index, cancelled);
      this.onSlotCleaned();
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("SemaphoreSegment[id=").append(this.id).append(", hashCode=");
      int hash = this.hashCode();
      return builder.append(hash).append(']').toString();
   }
}
