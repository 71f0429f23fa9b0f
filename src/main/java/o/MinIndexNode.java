/*
 * Node slot that can be held for one tracker value at a time. tryAcquire claims it only while
 * index is -1 and lowers the tracker's minimum; release frees it and hands back the tracker's
 * subscribers for the held index.
 */
package o;

public final class MinIndexNode extends NodeBase {
    public Subscriber<? super Event> downstream;
    public long index = -1L;

    @Override
    public final boolean tryAcquire(Object obj) {
        Tracker tracker = (Tracker) obj;
        // A non-negative index means the slot is already held, so a second acquire fails until
        // release resets it to -1.
        if (this.index >= 0) {
            return false;
        }
        long j = tracker.value;
        // For example, with min 9 and value 7, min drops to 7 and the index becomes 7.
        if (j < tracker.min) {
            tracker.min = j;
        }
        this.index = j;
        return true;
    }

    @Override
    public final Subscriber[] release(Object obj) {
        Tracker tracker = (Tracker) obj;
        long j = this.index;
        // The index and downstream are cleared before the subscribers are taken, so the slot can
        // be acquired again.
        this.index = -1L;
        this.downstream = null;
        return tracker.takeSubscribers(j);
    }
}
