/*
 * When the task completes, cancels the held scheduled future, passing false so a run already in
 * progress is not interrupted.
 */
package o;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledCancellation implements CompletionListener {
    private ScheduledFuture future;

    public ScheduledCancellation(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override // o.CompletionListener
    public final void onComplete(CompletedTask task) {
        this.future.cancel(false);
    }
}
