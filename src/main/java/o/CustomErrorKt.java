/*
 * A task that, when called, logs each map entry as a dropped event with reason INVALID_PAYLOD,
 * passing the entry's count and key, then returns null.
 */
package o;

import java.util.Map;

public final class CustomErrorKt implements Tasks.Task {
    public CustomErrorKt(Scheduler scheduler, Map<String, Integer> attempts) {
        this.scheduler = scheduler;
        this.attempts = attempts;
    }
    private Scheduler scheduler;
    private Map attempts;
    @Override
    public final Object call() {
        Scheduler scheduler = this.scheduler;
        Map<String, Integer> attempts = this.attempts;
        for (final Map.Entry<String, Integer> entry : attempts.entrySet()) {
            // The Integer value is unboxed here, so a null count throws NullPointerException.
            scheduler.eventLogger.log((int) entry.getValue(), DropEvent.Reason.INVALID_PAYLOD, entry.getKey());
        }
        return null;
    }
}
