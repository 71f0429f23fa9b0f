/*
 * Bridges a platform OutcomeReceiver callback to a coroutine continuation, resuming it with either
 * the result or a failure wrapper. The instance itself is the AtomicBoolean that records whether
 * an outcome has arrived.
 */
package o;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver<R, E extends Throwable> extends AtomicBoolean implements OutcomeReceiver<R, E> {
    private final CoroutineContinuation<R> continuation;

    public ContinuationOutcomeReceiver(CoroutineContinuation<? super R> continuation) {
        super(false);
        this.continuation = (CoroutineContinuation<R>) continuation;
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(R r) {
        // compareAndSet lets only the first of onResult or onError resume the continuation; any
        // later or concurrent call finds true and does nothing.
        if (compareAndSet(false, true)) {
            continuation.resumeWith(ResultValue.wrap(r));
        }
    }

    @Override // android.os.OutcomeReceiver
    public final void onError(E e) {
        if (compareAndSet(false, true)) {
            // The error is wrapped in a Failure before resuming, so the continuation receives it
            // as a failed result.
            continuation.resumeWith(ResultValue.wrap(new ResultValue.Failure(e)));
        }
    }

    @Override
    public final String toString() {
        // Reports whether an outcome has been received.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + ((AtomicBoolean) this).get() + ')';
    }
}
