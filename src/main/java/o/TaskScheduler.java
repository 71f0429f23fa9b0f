/*
 * Declares start, pause, resume and cancel, plus startAfter and scheduleAfter taking delays.
 */
package o;

public interface TaskScheduler {
    void start();

    void pause();

    void startAfter(long duration);

    void scheduleAfter(long nextRunInMillis);

    void cancel();

    void resume();
}
