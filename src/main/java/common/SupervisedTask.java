package common;

/**
 * Same as ScopedTask except for how child cancellation is handled.
 */
final class SupervisedTask<T> extends ScopedTask<T> {
    public SupervisedTask(ExecutionContext executionContext, ResumeCallback<? super T> resumeCallback) {
        super(executionContext, resumeCallback);
    }

    // A child's failure is never taken over by this task
    @Override
    public final boolean onChildCancelled(Throwable th) {
        return false;
    }
}
