/*
 * Waits on a PendingTask for a suspending callback. A task that is already complete is answered at
 * once. Otherwise a CancellableCall is resumed by a completion listener. An optional CancelSource
 * links the call's cancellation back to the task.
 */
package o;

import java.util.concurrent.CancellationException;

public final class TaskAwaiter {
    public static final <T> Object await(final PendingTask<T> task, final CancelSource cancelSource, ResumeCallback<? super T> callback) {
        try {
            // Fast path checks in order: a stored exception is thrown first, then cancellation
            // raises CancellationException, and only then is the result returned.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            CancellableCall cancellableCall = new CancellableCall(ContinuationInterception.intercepted(callback), 1);
            cancellableCall.initCancellation();
            final Cancellable cancellable = cancellableCall;
            // The listener maps completion onto the call: an exception resumes with a Failure
            // outcome, cancellation cancels the call with no cause, and anything else resumes with
            // the result.
            task.addCompleteListener(DirectExecutor.INSTANCE, new TaskCompleteListener<T>() {
                @Override // o.TaskCompleteListener
                public final void onComplete(PendingTask<T> completedTask) {
                    ResumeCallback resumeCallback;
                    Object result;
                    Exception exception = completedTask.getException();
                    if (exception != null) {
                        resumeCallback = (ResumeCallback) cancellable;
                        Outcome.Companion companion = Outcome.Companion;
                        result = new Outcome.Failure(exception);
                    } else if (completedTask.isCanceled()) {
                        cancellable.cancel(null);
                        return;
                    } else {
                        resumeCallback = (ResumeCallback) cancellable;
                        Outcome.Companion companion2 = Outcome.Companion;
                        result = completedTask.getResult();
                    }
                    resumeCallback.resumeWith(Outcome.of(result));
                }
            });
            // When a source is given, cancelling the waiting call also cancels the source's token.
            if (cancelSource != null) {
                cancellable.onCancellation(new UnaryFunction() {
                    @Override // o.UnaryFunction
                    public final Object invoke(Object obj) {
                        invoke((Throwable) obj);
                        return UnitValue.INSTANCE;
                    }

                    public final void invoke(Throwable th) {
                        cancelSource.token.cancel();
                    }
                });
            }
            // This is either the final value or COROUTINE_SUSPENDED; in the suspended case the
            // listener delivers the value later.
            Object result = cancellableCall.awaitResult();
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                Checks.checkParameterNotNull(callback, "");
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves this method unchanged and is not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
