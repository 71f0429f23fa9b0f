/*
 * One segment in a linked list of semaphore slots, with an atomic slot array sized by
 * SemaphoreSettings.segmentSize. When a slot is cancelled it is overwritten with the cancelled
 * marker. Once every slot is cancelled, the segment removes itself from the list.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceArray;

final class SemaphoreSlotSegment extends LinkedSegment<SemaphoreSlotSegment> {
    final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreSettings.segmentSize());

    public SemaphoreSlotSegment(long id, SemaphoreSlotSegment previous, int pointers) {
        super(id, previous, pointers);
    }

    @Override // o.LinkedSegment
    public final int getMaxSlots() {
        return SemaphoreSettings.segmentSize();
    }

    @Override // o.LinkedSegment
    public final void onSlotCancelled(int i, ExecutionContext context) {
        this.slots.set(i, SemaphoreSettings.cancelledMarker());
        // The shared counter is incremented atomically, so only the call that cancels the last
        // slot triggers remove().
        if (LinkedSegment.cancelledSlots.incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
