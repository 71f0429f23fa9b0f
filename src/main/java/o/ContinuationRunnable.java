/*
 * Runs one continuation step. It passes the finished task's result to the source's continuation,
 * then reports a thrown failure or cancellation to the source. Otherwise it chains the source onto
 * the returned task, so that task's outcome reaches the source.
 */
package o;

import java.util.concurrent.CancellationException;

final class ContinuationRunnable implements Runnable {
    final ContinuationListener source;
    final ResultTask task;

    @Override
    public final void run() {
        ResultTask then;
        try {
            // getResult may throw as well, so it shares this try with the continuation call.
            then = ContinuationListener.continuationOf(this.source).then(this.task.getResult());
        } catch (TaskExecutionException e) {
            // The cause is unwrapped so the source sees the underlying exception; a cause that is
            // not an Exception leaves the wrapper itself reported.
            if (e.getCause() instanceof Exception) {
                this.source.onFailure((Exception) e.getCause());
            } else {
                this.source.onFailure(e);
            }
            return;
        } catch (CancellationException e) {
            this.source.onCanceled();
            return;
        } catch (Exception e) {
            this.source.onFailure(e);
            return;
        }
        // A null task cannot take listeners, so it is reported as a failure instead.
        if (then == null) {
            this.source.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        then.addSuccessListener(CallbackExecutors.DIRECT, this.source);
        then.addFailureListener(CallbackExecutors.DIRECT, this.source);
        then.addCancelListener(CallbackExecutors.DIRECT, this.source);
    }

    ContinuationRunnable(ContinuationListener source, ResultTask task) {
        this.source = source;
        this.task = task;
    }
}
