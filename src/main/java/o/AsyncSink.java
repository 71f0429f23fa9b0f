/*
 * Wraps another Sink so that each accepted item is handed, together with this wrapper, to a
 * WriteTask. TimedExecutor.run executes that task on the given executor under the given timeout,
 * labelled "Data writing".
 */
package o;

import java.util.concurrent.ExecutorService;

public final class AsyncSink<T> implements Sink<T> {
    final Sink<T> delegate;
    private final ExecutorService executor;
    private final TimeoutConfig timeout;

    public AsyncSink(Sink<T> delegate, ExecutorService executor, TimeoutConfig timeout) {
        Validate.checkNotNull(delegate, "");
        Validate.checkNotNull(executor, "");
        Validate.checkNotNull(timeout, "");
        this.delegate = delegate;
        this.executor = executor;
        this.timeout = timeout;
    }

    @Override
    public final void accept(T data) {
        // Null data is rejected here, before any task is built or submitted.
        Validate.checkNotNull(data, "");
        TimedExecutor.run(this.executor, "Data writing", this.timeout, new WriteTask(this, data));
    }
}
