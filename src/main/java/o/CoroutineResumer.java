/*
 * Turns the outcome held by a SuspendBlock into a result and resumes a continuation with it. The
 * receiver's prepared state is checked for a failure first. A failure becomes a Results.Failure;
 * otherwise the plain value is used, and the result is unwrapped before resuming. When onCoroutine
 * is true the continuation must be a ContinuationImpl: its delegate is resumed while the impl's
 * state is installed as the thread context, and that context is put back afterwards.
 */
package o;

public final class CoroutineResumer {
    public static final <T> void resumeWithResult(SuspendBlock<? super T> receiver, Continuation<? super T> continuation, boolean onCoroutine) {
        Object result;
        Continuation next;
        CoroutineContext context;
        Object oldState;
        ThreadContextRestorer restorer;
        Object state = receiver.prepare();
        Throwable throwable = receiver.getFailure(state);
        if (throwable != null) {
            Results.Companion companion = Results.COMPANION;
            Preconditions.checkNotNull(throwable, "");
            result = new Results.Failure(throwable);
        } else {
            Results.Companion companion = Results.COMPANION;
            result = receiver.getValue(state);
        }
        Object unwrapped = Results.unwrap(result);
        if (onCoroutine) {
            Preconditions.checkNotNullValue(continuation, "");
            ContinuationImpl impl = (ContinuationImpl) continuation;
            next = impl.delegate;
            Object obj = impl.state;
            context = next.getContext();
            // updateThreadContext returns the prior state; NO_CHANGE means no restorer is created,
            // and the finally block then restores unconditionally.
            oldState = ThreadContext.updateThreadContext(context, obj);
            restorer = oldState != ThreadContext.NO_CHANGE ? ThreadContextFactory.create(next, context, oldState) : null;

            try {
                ((ContinuationImpl) continuation).delegate.resumeWith(unwrapped);
                UnitValue unit = UnitValue.INSTANCE;
            } finally {
                // Restores when there is no restorer or the restorer reports it needs one; being
                // in finally, this also runs if resumeWith throws.
                if (restorer == null || restorer.needsRestore()) {
                    ThreadContext.restoreThreadContext(context, oldState);
                }

            }
            return;
        }
        // Without onCoroutine the continuation is resumed directly, with no thread-context
        // handling.
        continuation.resumeWith(unwrapped);
    }
}
