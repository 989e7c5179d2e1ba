/*
 * A segment in a chain of segments that each hold a fixed number of atomically updated slots. The
 * id, previous segment and pointer count go to the base segment class. Cancelling a slot writes a
 * marker and then reports the cleanup to the base class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ConcurrentSegment {
   public final AtomicReferenceArray slots;

   public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
      super(id, prev, pointers);
      // The array length and getSize use the same constant, so valid slot indexes run from 0 to
      // segmentSize minus one.
      this.slots = new AtomicReferenceArray(SemaphoreSymbols.segmentSize);
   }

   @Override
   public final int getSize() {
      return SemaphoreSymbols.segmentSize;
   }

   // Marks the slot as cancelled and lets the segment account for the cleaned slot.
   @Override
   public final void markSlot(int index, ExecutionContext context) {
      MarkerSymbol cancelled = SemaphoreSymbols.cancelled;
      // The marker is stored before onSlotCleaned runs, so the slot already holds it when the base
      // class records the cleanup.
      this.slots.set(index, cancelled);
      this.onSlotCleaned();
   }

   @Override
   public final String toString() {
      return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
   }
}
