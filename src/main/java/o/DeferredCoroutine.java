/*
 * Wraps a Deferred so that it acts as a job of its own while every result-related call goes
 * straight to the delegate. Awaiting, select clauses, completion and completed-value queries all
 * read or write the delegate's state. Cancellation is the only place with its own logic: it turns
 * the cause into a CancellationException, cancels the delegate first and then cancels this
 * coroutine with the same exception, so both are stopped for one reason.
 */
package o;

import java.util.concurrent.CancellationException;

public class DeferredCoroutine<E> extends AbstractJob<CoroutineResult> implements Deferred<E> {
    private final Deferred<E> delegate;

    protected final Deferred<E> getDelegate() {
        return this.delegate;
    }

    public DeferredCoroutine(CoroutineContext coroutineContext, Deferred<E> deferred) {
        // The two true flags go to AbstractJob; their meaning is set there.
        super(coroutineContext, true, true);
        this.delegate = deferred;
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Returns early once this job is cancelled, so a repeated cancel does not cancel the
        // delegate again.
        if (isCancelledInternal()) {
            return;
        }
        // With no cause given, builds a JobCancellationException carrying this job's default
        // cancellation message and this job as its source.
        if (cause == null) {
            JobBase jobBase = (JobBase) this;
            cause = (CancellationException) new JobCancellationException(JobBase.defaultCancellationException(jobBase), null, (ParentJob) jobBase);
        }
        Throwable th = (Throwable) cause;
        CancellationException cancellationException2 = JobBase.toCancellationException((JobBase) this, th);
        // The delegate is cancelled before this job, and both receive the same exception instance.
        this.delegate.cancel(cancellationException2);
        cancelCoroutine((Throwable) cancellationException2);
    }

    @Override
    public final void cancelInternal(Throwable th) {
        // Same order as cancel, but runs without the already-cancelled check and without building
        // a default cause.
        CancellationException cancellationException = JobBase.toCancellationException((JobBase) this, th);
        this.delegate.cancel(cancellationException);
        cancelCoroutine((Throwable) cancellationException);
    }

    @Override
    public final Object await(Continuation<? super ValueResult<? extends E>> continuation) {
        return this.delegate.await(continuation);
    }

    @Override
    public final SelectClause1<E> onAwait() {
        return this.delegate.onAwait();
    }

    @Override
    public final ValueSource<ValueResult<E>> getOnAwaitSource() {
        return this.delegate.getOnAwaitSource();
    }

    @Override
    public final boolean completeExceptionally(Throwable th) {
        return this.delegate.completeExceptionally(th);
    }

    @Override
    public final boolean isCompleted() {
        return this.delegate.isCompleted();
    }

    @Override
    public final Object getCompleted() {
        return this.delegate.getCompleted();
    }

    @Override
    public final Object awaitInternal(Continuation<? super E> continuation) {
        return this.delegate.awaitInternal(continuation);
    }

    @Override
    public final void invokeOnCompletion(ErrorHandler<? super Throwable, CoroutineResult> errorHandler) {
        this.delegate.invokeOnCompletion(errorHandler);
    }

    @Override
    public final Object complete(E e) {
        return this.delegate.complete(e);
    }

    @Override
    public final Object completeAndResume(E e, Continuation<? super CoroutineResult> continuation) {
        return this.delegate.completeAndResume(e, continuation);
    }

    @Override
    public final ValueSource<E> getValueSource() {
        return this.delegate.getValueSource();
    }
}
