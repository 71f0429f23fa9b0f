/*
 * On each invocation it ignores the toolbar argument and returns what Lazy.access$600 gives for
 * the latch supplied at construction.
 */
package o;

import java.util.concurrent.CountDownLatch;

public final class ApplicationContextModule implements convertEllipsizeToTruncateAt {
    private CountDownLatch latch;

    public ApplicationContextModule(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override // o.convertEllipsizeToTruncateAt
    public final Object extraCallbackWithResult(isToolbar toolbar) {
        return Lazy.access$600(this.latch);
    }
}
