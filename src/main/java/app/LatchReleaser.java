/*
 * Counts the shared latch down once per completion event; with a count of 1, the first event
 * releases every waiter.
 */
package app;

import java.util.concurrent.CountDownLatch;

public final class LatchReleaser implements CompletionListener {
    public final CountDownLatch latch;

    public LatchReleaser(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void onComplete(CompletionEvent event) {
        this.latch.countDown();
    }
}
