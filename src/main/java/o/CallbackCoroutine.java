/*
 * Runs a suspending function as a coroutine whose own object serves as both receiver scope and
 * completion. The constructor builds an unstarted continuation from the function, and runBody
 * later passes it through CoroutineUtils.intercept and resumes it with Unit. If that start throws,
 * the failure is reported to the completion and then rethrown.
 */
package o;

final class CallbackCoroutine<T> extends AbstractCoroutine<T> {
    /**
     * Built once in the constructor and started only by runBody.
     */
    private final Continuation<Unit> intercepted;

    public CallbackCoroutine(CoroutineContext callback,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> coroutine) {
        super(callback, false);
        // Passes this twice, as receiver and as completion, so the body's outcome comes back to
        // this coroutine.
        this.intercepted = CoroutineUtils.createCoroutine(coroutine, this, (Continuation) this);
    }

    @Override
    protected final void runBody() {
        Continuation<Unit> continuation = this.intercepted;
        Continuation<T> completion = (Continuation) this;
        try {
            Continuation interceptedContinuation = CoroutineUtils.intercept(continuation);
            Result.Companion companion = Result.Companion;
            Continuations.resume(interceptedContinuation, Result.of(Unit.INSTANCE));
            return;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            // A caught throwable is never null in Java, so this check always passes.
            Preconditions.checkParameterIsNotNull(e, "");
            // Report the failure to the completion before rethrowing it.
            completion.resumeWith(Result.of(new Result.Failure(e)));
            // Rethrown after the completion is resumed, so callers of runBody still see the same
            // throwable.
            throw e;
        }
    }
}
