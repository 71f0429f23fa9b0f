/*
 * Runs a background timer that calls onTimeout on a target if the latch is not counted down within
 * timeoutMs. The constructor starts the thread, so counting down the latch before the deadline
 * cancels the call. The target is held weakly, so a collected target gets no call and timedOut
 * stays false.
 */
package app;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class WatchdogThread extends Thread {
    final CountDownLatch latch;
    boolean timedOut;
    private final long timeoutMs;
    private final WeakReference<TimeoutTarget> mutationRef;

    private void notifyTimeout() {
        TimeoutTarget mutation = mutationRef.get();
        if (mutation != null) {
            mutation.onTimeout();
            timedOut = true;
        }
    }

    public WatchdogThread(TimeoutTarget mutation, long timeoutMs) {
        this.mutationRef = new WeakReference(mutation);
        this.timeoutMs = timeoutMs;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        this.start();
    }

    @Override
    public final void run() {
        try {
            if (!this.latch.await(this.timeoutMs, TimeUnit.MILLISECONDS)) {
                this.notifyTimeout();
            }

        } catch (InterruptedException e) {
            // An interrupt while waiting also counts as a timeout.
            this.notifyTimeout();
        }

    }
}
