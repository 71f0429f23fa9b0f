/*
 * Bundles a background executor, a callback executor and a DiffUtil item callback into final
 * fields, built through the nested Builder. When the builder's executor field is null at build
 * time, it uses a two-thread pool that is shared by every builder. A null callbackExecutor is
 * passed through to the config unchanged.
 */
package o;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorConfig<T> {
    final Executor backgroundExecutor;
    final Executor callbackExecutor;
    final DiffUtil.ItemCallback<T> callback;

    ExecutorConfig(Executor backgroundExecutor, Executor callbackExecutor, DiffUtil.ItemCallback<T> callback) {
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
        this.callback = callback;
    }

    public static final class Builder<T> {
        private final DiffUtil.ItemCallback<T> callback;
        public Executor callbackExecutor;
        /**
         * Static, so one pool serves all builders and all element types; it is created at most
         * once, under the lock.
         */
        private static Executor defaultExecutor;
        private static final Object lock;
        private Executor executor;

        static {
            lock = new Object();
        }

        public Builder(DiffUtil.ItemCallback<T> callback) {
            this.callback = callback;
        }

        /**
         * If no background executor was set, every builder shares one lazily created two-thread
         * pool. The lock ensures that pool is created only once, even when builds run
         * concurrently.
         */
        public final ExecutorConfig<T> build() {
            if (this.executor == null) {
                Object object = lock;
                synchronized (object) {
                    if (defaultExecutor == null) {
                        defaultExecutor = Executors.newFixedThreadPool(2);
                    }
                }
                // The builder keeps the shared pool, so a later build call on the same builder
                // skips the lock.
                this.executor = defaultExecutor;
            }
            return new ExecutorConfig(this.executor, this.callbackExecutor, this.callback);
        }
    }
}
