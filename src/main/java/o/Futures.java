/*
 * Attaches a ResultCallback to a ListenableFuture. addCallback registers a CallbackListener to run
 * on the given executor. When it runs, the listener turns the future's outcome into a call to
 * either onSuccess or onFailure.
 */
package o;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class Futures extends FuturesBase {
    public static <V> void addCallback(ListenableFuture<V> future, ResultCallback<? super V> callback, Executor executor) {
        future.addListener(new CallbackListener<>(future, callback), executor);
    }

    static final class CallbackListener<V> implements Runnable {
        private Future<V> future;
        private ResultCallback<? super V> callback;

        CallbackListener(Future<V> future, ResultCallback<? super V> callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override // java.lang.Runnable
        public final void run() {
            V value;
            Throwable failure;
            Future<V> future = this.future;
            // A FailureAccess future can report its failure directly, which skips the get call and
            // its ExecutionException wrapping.
            if ((future instanceof FailureAccess) && (failure = FutureUtils.getException((FailureAccess) future)) != null) {
                this.callback.onFailure(failure);
                return;
            }
            try {
                Future<V> current = this.future;
                // The listener must run only after completion. An unfinished future throws
                // IllegalStateException here, which the RuntimeException catch passes to
                // onFailure.
                if (!current.isDone()) {
                    throw new IllegalStateException(MessageFormatter.format("Future was expected to be done: %s", new Object[]{current}));
                }
                value = (V) FutureValues.getUninterruptibly(current);
            } catch (ExecutionException e) {
                // Unwraps the ExecutionException so the callback sees the original cause.
                this.callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                this.callback.onFailure(e);
                return;
            }
            // onSuccess runs outside the try, so an exception it throws does not reach onFailure.
            this.callback.onSuccess(value);
        }

        @Override
        public final String toString() {
            ToStringHelpers.Helper helper = new ToStringHelpers.Helper(getClass().getSimpleName(), (byte) 0);
            ResultCallback<? super V> callback = this.callback;
            ToStringHelpers.Helper.ValueHolder holder = new ToStringHelpers.Helper.ValueHolder((byte) 0);
            // Appends one holder with the callback to the helper's list, so the string shows the
            // class name and the callback.
            helper.tail.next = holder;
            helper.tail = holder;
            holder.value = callback;
            return helper.toString();
        }
    }
}
