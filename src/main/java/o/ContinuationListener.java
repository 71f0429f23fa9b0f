/*
 * Links a finished task to a continuation. When the task completes, it hands the task, together
 * with this listener, to the executor inside a ContinuationRunnable. It then relays the
 * continuation's outcome into the result source. getContinuation exposes the private continuation
 * to other code in the package.
 */
package o;

import java.util.concurrent.Executor;

final class ContinuationListener<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, FailureListener, CancelListener, CompletionListener {
    private final Executor executor;
    private final ResultSource source;
    private final ResultContinuation continuation;

    public ContinuationListener(Executor executor, ResultContinuation continuation, ResultSource source) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = source;
    }

    @Override // common.CompletionListener
    public final void onComplete(AsyncResult task) {
        // The runnable runs on the executor, not on the thread that reported completion.
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override // common.SuccessListener
    public final void onSuccess(TContinuationResult tcontinuationresult) {
        // Success, cancellation and failure each map one-to-one onto the source's setResult,
        // cancel and setException.
        this.source.setResult(tcontinuationresult);
    }

    @Override // common.CancelListener
    public final void onCanceled() {
        this.source.cancel();
    }

    @Override // common.FailureListener
    public final void onFailure(Exception exc) {
        this.source.setException(exc);
    }

    static ResultContinuation getContinuation(ContinuationListener listener) {
        return listener.continuation;
    }
}
