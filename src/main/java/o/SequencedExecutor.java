/*
 * Runs submitted callables one after another on a given executor by chaining each one onto the
 * previous task. submit and submitChained attach a step to the current tail. They then replace the
 * tail with a step that yields null, so the next submission waits for this one. The lock makes
 * each append-and-replace atomic.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

@Deprecated
public class SequencedExecutor {
    /**
     * Set to true on the thread that runs the task posted by the constructor; other threads read
     * null.
     */
    final ThreadLocal<Boolean> executorThread = new ThreadLocal<>();
    final Executor executor;
    private isToolbar<Void> tail;
    private final Object lock;

    public SequencedExecutor(Executor executor) {
        // Seeded with a source already holding null, so the first submitted task has nothing to
        // wait for.
        getStatusBarScrim<Void> initialSource = new getStatusBarScrim<>();
        initialSource.ICustomTabsCallback(null);
        this.tail = initialSource;
        this.lock = new Object();
        this.executor = executor;
        SequencedExecutor self = this;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                self.executorThread.set(Boolean.TRUE);
            }
        });
    }

    public final <T> isToolbar<T> submit(Callable<T> callable) {
        isToolbar<T> resultSource;
        synchronized (this.lock) {
            resultSource = this.tail.extraCallback(this.executor, (convertEllipsizeToTruncateAt<Void, T>) new CallableStep(this, callable));
            // The new tail discards the result type, so later steps chain on a Void task.
            this.tail = resultSource.extraCallback(this.executor, new NullResultHandler(this));
        }
        return resultSource;
    }

    public final <T> isToolbar<T> submitChained(Callable<isToolbar<T>> callable) {
        isToolbar<T> resultSource;
        synchronized (this.lock) {
            // Unlike submit, this uses extraCallbackWithResult because the callable returns an
            // isToolbar<T> rather than a T.
            resultSource = this.tail.extraCallbackWithResult(this.executor, (convertEllipsizeToTruncateAt<Void, isToolbar<T>>) new CallableStep(this, callable));
            this.tail = resultSource.extraCallback(this.executor, new NullResultHandler(this));
        }
        return resultSource;
    }
}
