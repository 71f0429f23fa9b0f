/*
 * A task that inserts every item of the iterable into the scheduler's store, then updates the job
 * with a time delay past the clock's current reading. It returns null.
 */
package o;

public final class CustomErrorKtKt implements Tasks.Task {
    public CustomErrorKtKt(Scheduler scheduler, final Iterable iterable, final JobRecord job, final long delay) {
        this.scheduler = scheduler;
        this.iterable = iterable;
        this.job = job;
        this.delay = delay;
    }
    private Scheduler scheduler;
    private JobRecord job;
    private long delay;
    private Iterable iterable;
    @Override
    public final Object call() {
        Scheduler scheduler = this.scheduler;
        final Iterable iterable = this.iterable;
        final JobRecord job = this.job;
        final long delay = this.delay;
        scheduler.store.insertAll(iterable);

        JobStore store = scheduler.store;
        // The clock is read after the insert finishes. Example: now 1000 and delay 500 store 1500.
        long now = scheduler.clock.now();
        long after = now + delay;
        store.update(job, after);
        return null;
    }
}
