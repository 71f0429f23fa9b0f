/*
 * Completes a pending call's result when an operation finishes. A failure is passed straight
 * through. On success it can first start a background task on the target with a one-count latch,
 * and only then deliver the stored payload.
 */
package o;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CompletionCallback implements CompletionListener {
    private boolean waitForTarget;
    private PendingCall call;

    private Payload payload;
    private WorkTarget target;

    public CompletionCallback(WorkTarget target, PendingCall call, boolean waitForTarget, Payload payload) {
        this.target = target;
        this.call = call;
        this.waitForTarget = waitForTarget;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Exception exc) {
        WorkTarget target = this.target;
      PendingCall call = this.call;
        boolean waitForTarget = this.waitForTarget;
      Payload payload = this.payload;
        if (exc != null) {
            call.result.fail(exc);
        } else {
            // The latch goes to LatchedTask on its own thread and to Lazy.onActivityLayout with a
            // seconds unit, so success is reported only after that call returns.
            if (waitForTarget) {
                CountDownLatch latch = new CountDownLatch(1);
                new Thread(new LatchedTask(target, latch)).start();
                Lazy.onActivityLayout(latch, TimeUnit.SECONDS);
            }

            call.result.succeed(payload);
        }
    }
}
