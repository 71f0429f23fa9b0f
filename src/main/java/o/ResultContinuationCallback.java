/*
 * Bridges a callback-style result into a continuation by resuming it with an Outcome. Both
 * branches resume through ResultFactory.success, so a failure travels inside Outcome.Failure and
 * the continuation is never resumed exceptionally.
 */
package o;

final class ResultContinuationCallback implements ResultCallback {
    private ContinuationRef<Outcome<? extends Exception, ? extends Stacktrace>> continuation;

    @Override
    public final void onResult(Stacktrace stacktrace, Exception exception) {
        Resumable resumable;
        // A non-null stacktrace alone selects success, and the exception argument is then ignored;
        // otherwise the exception is wrapped exactly as received.
        if (stacktrace != null) {
            resumable = (Resumable) this.continuation;
            resumable.resumeWith(ResultFactory.success(new Outcome.Success<>(stacktrace)));
            return;
        }
        resumable = (Resumable) this.continuation;
        resumable.resumeWith(ResultFactory.success(new Outcome.Failure<>(exception)));
    }

    ResultContinuationCallback(ContinuationRef<? super Outcome<? extends Exception, ? extends Stacktrace>> continuationRef) {
        // Unchecked cast that only narrows the generic type; nothing is checked at runtime.
        this.continuation = (ContinuationRef<Outcome<? extends Exception, ? extends Stacktrace>>) (ContinuationRef) continuationRef;
    }
}
