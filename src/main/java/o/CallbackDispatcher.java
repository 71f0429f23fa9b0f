/*
 * Reacts to a completed task only when it was canceled. If a cancel listener is still held, it
 * hands a CancelNotifier for this dispatcher and task to the executor. The static accessors expose
 * the lock and the listener to such helpers.
 */
package o;

import java.util.concurrent.Executor;

final class CallbackDispatcher<TResult> implements ResultListener<TResult> {
    private final Object lock = new Object();
    private final Executor executor;
    private CancelListener callback;

    @Override
    public final void onComplete(ResultTask task) {
        // Completions that are not cancellations are ignored.
        if (task.isCanceled()) {
            // The listener is read under the shared lock, while execute runs outside it.
            synchronized (lock) {
                if (callback == null) {
                    return;
                }
            }
            executor.execute(new CancelNotifier(this, task));
        }
    }

    // Give helper classes access to the lock and the listener.
    static Object lockOf(CallbackDispatcher callbackDispatcher) {
        return callbackDispatcher.lock;
    }

    static CancelListener callbackOf(CallbackDispatcher callbackDispatcher) {
        return callbackDispatcher.callback;
    }

    public CallbackDispatcher(Executor executor, CancelListener callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
