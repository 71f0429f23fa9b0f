/*
 * Timer-driven task whose timeout logs, through the executor's environment logger, a warning that
 * tasks have queued long.
 */
package o;

final class QueuedTasksWarning extends TimeoutTask {
    private final TaskExecutor levels;

    QueuedTasksWarning(TaskExecutor executor, TaskTimer timer) {
        super(timer);
        this.levels = executor;
    }

    @Override
    public final void onTimeout() {
        this.levels.getEnvironment().getLogger().warn("Tasks have been queued for a long time");
    }
}
