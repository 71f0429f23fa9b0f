/*
 * Implements a one-shot asynchronous task that completes once, with a result, an exception or
 * cancellation, and then notifies its registered listeners. One lock guards the completion state,
 * and listener notification runs after that lock is released. Every registration method calls
 * notifyIfComplete right after adding its listener, so a listener added after completion still
 * fires. Continuation methods create a fresh TaskImpl and give it to the listener they register,
 * which lets calls be chained.
 */
package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskImpl<TResult>
extends isToolbar<TResult> {
    private final Object lock = new Object();
    private final CompletionListeners listeners = new CompletionListeners();
    /**
     * Set once by the set and trySet methods under the lock. Once it is true, result, exception
     * and canceled no longer change.
     */
    private boolean completed;
    /**
     * Volatile so that extraCallback() can read it without taking the lock.
     */
    private volatile boolean canceled;
    /**
     * Holds a value only after setResult or trySetResult. A failed or canceled task leaves it
     * null.
     */
    private Object result;
    private Exception exception;

    /**
     * Guards the result getters, so a read before completion is rejected through checkState.
     */
    private final void ensureComplete() {
        ArgumentChecks.checkState(this.completed, "Task is not yet complete");
    }

    /**
     * Lets setResult and setException fail on a second completion, where the trySet variants
     * return false instead.
     */
    private final void ensureNotComplete() {
        if (!this.completed) return;
        throw TaskUtils.createIllegalStateException(this);
    }

    /**
     * Completion is checked under the lock, but notification happens after the lock is released.
     * If the task is not yet complete, the new listener is reached later by the notifyComplete
     * call of whichever method completes the task.
     */
    private final void notifyIfComplete() {
        Object object = this.lock;
        synchronized (object) {
            if (!this.completed) return;
        }
        this.listeners.notifyComplete(this);
    }

    private final void throwIfCanceled() {
        if (!this.canceled) return;
        throw new CancellationException("Task is already canceled.");
    }

    @Override
    public final <TContinuationResult> isToolbar<TContinuationResult> ICustomTabsCallback(isTitleCollapseFadeMode<TResult, TContinuationResult> continuation) {
        return this.extraCallbackWithResult(TaskExecutor.directExecutor, continuation);
    }

    @Override
    public final Exception ICustomTabsCallback() {
        Object object = this.lock;
        synchronized (object) {
            Exception exception = this.exception;
            return exception;
        }
    }

    /**
     * Throws through ensureNotComplete if the task was already completed. Listeners run only after
     * the lock is released.
     */
    public final void setResult(Object result) {
        Object object = this.lock;
        synchronized (object) {
            this.ensureNotComplete();
            this.completed = true;
            this.result = result;
        }
        this.listeners.notifyComplete(this);
    }

    /**
     * The first of several concurrent completers wins. Later ones get false and trigger no further
     * notification.
     */
    public final boolean trySetResult(Object result) {
        Object object = this.lock;
        synchronized (object) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = result;
        }
        this.listeners.notifyComplete(this);
        return true;
    }

    @Override
    public final boolean extraCallbackWithResult() {
        Object object = this.lock;
        synchronized (object) {
            return this.completed && !this.canceled && this.exception == null;
        }
    }

    @Override
    public final boolean onActivityLayout() {
        Object object = this.lock;
        synchronized (object) {
            boolean isComplete = this.completed;
            return isComplete;
        }
    }

    /**
     * A null exception is rejected before locking. A failure therefore always stores a non-null
     * exception, which the exception == null success test depends on.
     */
    public final boolean trySetException(Exception exception) {
        ArgumentChecks.checkNotNull(exception, "Exception must not be null");
        Object object = this.lock;
        synchronized (object) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.exception = exception;
        }
        this.listeners.notifyComplete(this);
        return true;
    }

    /**
     * The checks run in order: an incomplete task is rejected first, then cancellation throws
     * CancellationException, then a stored exception is rethrown wrapped in getViewOffsetHelper.
     * The result is returned only when all three pass.
     */
    @Override
    public final TResult onActivityResized() {
        Object object = this.lock;
        synchronized (object) {
            this.ensureComplete();
            this.throwIfCanceled();
            Exception exception = this.exception;
            if (exception != null) {
                throw new getViewOffsetHelper(this.exception);
            }
            return (TResult) this.result;
        }
    }

    @Override
    public final <TContinuationResult> isToolbar<TContinuationResult> onActivityResized(convertEllipsizeToTruncateAt<TResult, TContinuationResult> continuation) {
        return this.extraCallback(TaskExecutor.directExecutor, continuation);
    }

    public final void setException(Exception exception) {
        ArgumentChecks.checkNotNull(exception, "Exception must not be null");
        Object object = this.lock;
        synchronized (object) {
            this.ensureNotComplete();
            this.completed = true;
            this.exception = exception;
        }
        this.listeners.notifyComplete(this);
    }

    /**
     * Cancellation counts as completion, so an already completed task cannot be canceled and this
     * returns false. No exception is stored.
     */
    public final boolean trySetCanceled() {
        Object object = this.lock;
        synchronized (object) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.canceled = true;
        }
        this.listeners.notifyComplete(this);
        return true;
    }

    @Override
    public final <TContinuationResult> isToolbar<TContinuationResult> extraCallback(Executor executor, convertEllipsizeToTruncateAt<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<>();
        SuccessContinuationListener successContinuationListener = new SuccessContinuationListener(executor, continuation, task);
        this.listeners.addListener(successContinuationListener);
        this.notifyIfComplete();
        return task;
    }

    @Override
    public final <TContinuationResult> isToolbar<TContinuationResult> extraCallbackWithResult(Executor executor, convertEllipsizeToTruncateAt<TResult, isToolbar<TContinuationResult>> continuation) {
        TaskImpl task = new TaskImpl();
        ContinuationChainListener continuationChainListener = new ContinuationChainListener(executor, continuation, task);
        this.listeners.addListener(continuationChainListener);
        this.notifyIfComplete();
        return task;
    }

    @Override
    public final <TContinuationResult> isToolbar<TContinuationResult> extraCallbackWithResult(Executor executor, isTitleCollapseFadeMode<TResult, TContinuationResult> continuation) {
        TaskImpl task = new TaskImpl();
        ContinuationListener continuationListener = new ContinuationListener(executor, continuation, task);
        this.listeners.addListener(continuationListener);
        this.notifyIfComplete();
        return task;
    }

    @Override
    public final isToolbar<TResult> onActivityResized(getDefaultContentScrimColorForTitleCollapseFadeMode listener) {
        this.ICustomTabsCallback(TaskExecutor.directExecutor, listener);
        return this;
    }

    @Override
    public final isToolbar<TResult> onActivityResized(findDirectChild<? super TResult> listener) {
        this.onActivityResized(TaskExecutor.directExecutor, listener);
        return this;
    }

    @Override
    public final isToolbar<TResult> onActivityLayout(ensureToolbar<TResult> listener) {
        this.onActivityResized(TaskExecutor.directExecutor, listener);
        return this;
    }

    @Override
    public final isToolbar<TResult> onActivityResized(Executor executor, ensureToolbar<TResult> listener) {
        OnCompleteListenerImpl onCompleteListenerImpl = new OnCompleteListenerImpl(executor, listener);
        this.listeners.addListener(onCompleteListenerImpl);
        this.notifyIfComplete();
        return this;
    }

    @Override
    public final <X extends Throwable> TResult extraCallback(Class<X> exceptionType) {
        try {
            Object object = this.lock;
            synchronized (object) {
                this.ensureComplete();
                this.throwIfCanceled();
                if (exceptionType.isInstance(this.exception)) {
                    throw exceptionType.cast(this.exception);
                }
                if (this.exception != null) {
                    throw new getViewOffsetHelper(this.exception);
                }
                return (TResult) this.result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final isToolbar<TResult> extraCallback(Executor executor, getHeightWithMargins listener) {
        OnCanceledListenerImpl onCanceledListenerImpl = new OnCanceledListenerImpl(executor, listener);
        this.listeners.addListener(onCanceledListenerImpl);
        this.notifyIfComplete();
        return this;
    }

    @Override
    public final isToolbar<TResult> onActivityResized(Executor executor, findDirectChild<? super TResult> listener) {
        OnSuccessListenerImpl onSuccessListenerImpl = new OnSuccessListenerImpl(executor, listener);
        this.listeners.addListener(onSuccessListenerImpl);
        this.notifyIfComplete();
        return this;
    }

    @Override
    public final isToolbar<TResult> ICustomTabsCallback(Executor executor, getDefaultContentScrimColorForTitleCollapseFadeMode listener) {
        OnFailureListenerImpl onFailureListenerImpl = new OnFailureListenerImpl(executor, listener);
        this.listeners.addListener(onFailureListenerImpl);
        this.notifyIfComplete();
        return this;
    }

    @Override
    public final boolean extraCallback() {
        return this.canceled;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
