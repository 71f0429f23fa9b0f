/*
 * A Runnable that posts a store flush, then schedules the job at once if the active network is
 * connected, or posts a ScheduleRunnable otherwise. A StoreException sends the job to the
 * scheduler's retry with the next attempt number. onDone runs whatever the outcome.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class CustomErrorKtDslCompanion implements Runnable {
    private Scheduler scheduler;
    private JobRecord job;
    private Runnable onDone;
    private int attempt;
    public CustomErrorKtDslCompanion(Scheduler scheduler, final JobRecord job, int attempt, final Runnable onDone) {
        this.scheduler = scheduler;
        this.job = job;
        this.attempt = attempt;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        Scheduler scheduler = this.scheduler;
        final JobRecord job = this.job;
        int attempt = this.attempt;
        final Runnable onDone = this.onDone;

        try {
            Tasks tasks = scheduler.tasks;
            JobStore store = scheduler.store;
            // The store is null-checked before the lambda captures it. A missing store throws
            // here, which the StoreException handler does not catch.
            j$.util.Objects.requireNonNull(store);

            tasks.post(() -> store.flush());

            final ConnectivityManager manager =
                    (ConnectivityManager) scheduler.context.getSystemService("connectivity");

            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, so it takes the posted path.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                scheduler.schedule(job, attempt);
            } else {
                scheduler.tasks.post(new ScheduleRunnable(scheduler, job, attempt));
            }
        } catch (StoreException e) {
            // Example: a failure on attempt 2 is retried as attempt 3.
            attempt++;
            scheduler.retry.retry(job, attempt);
        } finally {
            // Placed in finally so the callback runs even when another exception escapes.
            onDone.run();
        }
    }
}
