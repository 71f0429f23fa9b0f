/*
 * Runnable base carrying a nanosecond time and a scheduled flag; the no-argument form uses 0 and
 * false.
 */
package o;

public abstract class TimedTask implements Runnable {
    public long timeNanos;
    public boolean scheduled;


    public TimedTask(long timeNanos, boolean scheduled) {
        this.timeNanos = timeNanos;
        this.scheduled = scheduled;
    }

    public TimedTask() {
        this(0L, false);
    }
}
