/*
 * Adapts a Future to Disposable, so disposing cancels the future.
 */
package o;

import java.util.concurrent.Future;

final class DisposableFutureHandle implements Disposable {
    private final Future<?> future;

    public DisposableFutureHandle(final Future<?> future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        // Passing false lets a task that is already running finish; only pending work is
        // cancelled.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DisposableFutureHandle[");
        sb.append(this.future);
        sb.append(']');
        return sb.toString();
    }
}
