/*
 * Job-backed deferred value. complete stores a value and completeExceptionally stores a
 * FailedResult, both through tryComplete, whose boolean result is returned to the caller.
 * getCompleted reads the stored outcome back, and await goes through awaitValue.
 */
package o;

public final class DeferredResult<T> extends JobCore implements CompletableResult<T> {
    /**
     * The parent argument is passed on. The job is attached to the given parent.
     */
    public DeferredResult(Task parent) {
        super(true);
        attachParent(parent);
    }

    @Override
    public final T getCompleted() {
        return (T) completedValue();
    }

    @Override
    public final boolean completeExceptionally(Throwable error) {
        return tryComplete(new FailedResult(error));
    }

    @Override
    public final Object await(ResumeCallback<? super T> callback) {
        Object result = awaitValue((ResumeCallback) callback);
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }

    @Override
    public final boolean complete(T value) {
        return tryComplete(value);
    }
}
