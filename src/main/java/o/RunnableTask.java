/*
 * Wraps a Runnable as a TimedTask with a time and scheduled flag; run delegates, and toString
 * shows the wrapped task's class, address, time and mode.
 */
package o;

final class RunnableTask extends TimedTask {
    private Runnable task;

    public RunnableTask(Runnable task, long timeNanos, boolean scheduled) {
        super(timeNanos, scheduled);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return "Task[" + DebugStrings.simpleClassName(this.task) + '@' + DebugStrings.hexAddress(this.task) + ", " + this.timeNanos + ", " + TaskModes.describe(this.scheduled) + ']';
    }
}
