/*
 * Turns each incoming message into an elapsed-time report by subtracting the wrapped task's start
 * time from the current clock and passing the milliseconds and the message to that task's
 * listener.
 */
package o;

public final class ElapsedTimeReporter implements MessageCallback {
    private TimedTask timer;

    public ElapsedTimeReporter(TimedTask timedTask) {
        this.timer = timedTask;
    }

    @Override // o.MessageCallback
    public final void onMessage(String str) {
        TimedTask timedTask = this.timer;
        timedTask.listener.onElapsed(System.currentTimeMillis() - timedTask.startTimeMillis, str);
    }
}
