/*
 * Schedules through the wrapped source when that source is itself a ScheduleHandler, and otherwise
 * queues the request. When there is no handler, or its answer is null or IGNORED, a
 * PendingSchedule of the key and value is added to the pending list and SCHEDULED is reported. Any
 * other answer from the source is returned unchanged.
 */
package o;

import java.util.Collection;

public final class ViewWaiterCallback implements ScheduleHandler {

    final ScheduleSource transition;
    final PendingList converter;

    ViewWaiterCallback(ScheduleSource transition, PendingList converter) {
        this.transition = transition;
        this.converter = converter;
    }

    @Override
    public final ScheduleResult schedule(ScheduleKey key, Object value) {
        ScheduleHandler handler = null;
        if (transition instanceof ScheduleHandler) {
            handler = (ScheduleHandler) transition;
        }
        ScheduleResult result;
        if (handler == null || (result = handler.schedule(key, value)) == null) {
            result = ScheduleResult.IGNORED;
        }
        if (result != ScheduleResult.IGNORED) {
            return result;
        }
        PendingList pending = converter;
        // Reassigns items to what CollectionOps.plus returns for the current items and the new
        // entry.
        pending.items = CollectionOps.plus((Collection) pending.items, new PendingSchedule(key, value));
        return ScheduleResult.SCHEDULED;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void onResult(Object value) {
    }
}
