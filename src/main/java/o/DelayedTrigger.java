/*
 * Schedules and cancels a delayed task on the owning LifecycleTracker's handler: the tracker calls
 * schedule on pause and cancel on resume. Cancelling also clears the shared pauseFlag and the
 * tracker's state flag, and may retry pending trigger registrations.
 */
package o;

final class DelayedTrigger {
    private DelayedTriggerTask pendingTask;
    final LifecycleTracker notification;

    DelayedTrigger(LifecycleTracker lifecycleTracker) {
        this.notification = lifecycleTracker;
    }

    final void schedule(long j) {
        // Captures the clock's elapsed realtime at scheduling together with the passed time. The
        // post below always delays by 2000 ms, whatever j is.
        this.pendingTask = new DelayedTriggerTask(this, this.notification.getClock().elapsedRealtime(), j);
        // The handler must already exist, which onActivityPaused ensures by calling ensureHandler
        // first.
        LifecycleTracker.getHandler(this.notification).postDelayed(this.pendingTask, 2000L);
    }

    final void cancel() {
        this.notification.verifyThread();
        // pendingTask is null until the first schedule, so cancel before any pause skips the
        // removal.
        if (this.pendingTask != null) {
            LifecycleTracker.getHandler(this.notification).removeCallbacks(this.pendingTask);
        }
        this.notification.getState().pauseFlag.set(false);
        this.notification.setStateFlag(false);
        // Retries only when the retryTriggerInForeground flag is on and the registry still has
        // pending triggers.
        if (this.notification.getConfig().isEnabled(Flags.retryTriggerInForeground) && this.notification.getTriggerRegistry().hasPendingTriggers()) {
            this.notification.getLogger().verbose().logMessage("Retrying trigger URI registration in foreground");
            this.notification.getTriggerRegistry().retryRegistration();
        }
    }
}
