/*
 * Runs a Callable and hands its outcome to a CallbackToFutureAdapter completer, so the adapted
 * future completes with the returned value or fails with the thrown exception.
 */
package o;

import java.util.concurrent.Callable;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

final class CallableTask implements Runnable {
    final Completer completer;

    final Callable callable;

    CallableTask(Completer completer, Callable callable) {
        this.completer = completer;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            completer.set(callable.call());
        } catch (Exception e) {
            completer.setException(e);
        } catch (Throwable e) {
            // Errors and other throwables that are not Exceptions are wrapped in RuntimeException
            // before the future is failed.
            completer.setException(new RuntimeException(e));
        }
    }
}
