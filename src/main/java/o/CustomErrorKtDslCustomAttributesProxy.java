/*
 * A task that, when called, loads the given job through the scheduler's store and returns whatever
 * the store yields, including null.
 */
package o;

public final class CustomErrorKtDslCustomAttributesProxy implements Tasks.Task {
    public CustomErrorKtDslCustomAttributesProxy(Scheduler scheduler, final JobRecord job) {
        this.scheduler = scheduler;
        this.job = job;
    }
    private Scheduler scheduler;
    private JobRecord job;
    @Override
    public final Object call() {
        Scheduler scheduler = this.scheduler;
        final JobRecord job = this.job;
        JobStore store = scheduler.store;
        Object o = store.load(job);
        return o;
    }
}
