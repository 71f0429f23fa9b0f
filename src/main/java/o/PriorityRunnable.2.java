/*
 * Runs doWork after setting the calling thread's priority to 10; the priority stays set after run
 * returns.
 */
package o;

public abstract class PriorityRunnable implements Runnable {
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);
        doWork();
    }

    protected abstract void doWork();
}
