/*
 * Pointer motion helpers: setIdentifier fills a sample slot, and applyIcon feeds one pointer
 * change into a MotionTracker.
 */
package o;

public final class IdentifierUtils {
    static final void setIdentifier(TimedSample[] dstIdentifiers, int dstPos, long uId, float rate) {
        // An existing sample in the slot is updated in place, and a new one is created only for an
        // empty slot.
        TimedSample move = dstIdentifiers[dstPos];
        if (move == null) {
            dstIdentifiers[dstPos] = new TimedSample(uId, rate);
            return;
        }
        move.time = uId;
        move.value = rate;
    }

    public static final void applyIcon(MotionTracker tracker, PointerChange touch) {
        // A fresh press makes tracking start from scratch.
        if (!touch.wasPressed() && touch.isPressed()) {
            tracker.resetTracking();
        }
        // Positions are added for every change except a release, history first and then the
        // current position, so samples stay in time order.
        if (!touch.wasPressed() || touch.isPressed()) {
            java.util.List history = touch.history;
            if (history == null) {
                history = (java.util.List) EmptyItemList.EMPTY;
            }
            int size = history.size();
            for (int i = 0; i < size; i++) {
                HistoricalSample change = (HistoricalSample) history.get(i);
                tracker.addPosition(change.getUptimeMillis(), change.position);
            }
            tracker.addPosition(touch.getUptimeMillis(), touch.position);
        }
        if (touch.wasPressed() && !touch.isPressed()) {
            // On release, a gap of more than 40 ms since the last event resets tracking; e.g. a
            // last event at 100 and a release at 150 give 50, so tracking resets.
            if (touch.getUptimeMillis() - tracker.lastEventTime > 40) {
                tracker.resetTracking();
            }
        }
        tracker.lastEventTime = touch.getUptimeMillis();
    }
}
