/*
 * Runs a Callable on whichever thread executes this Runnable and reports the outcome to one
 * callback: a normal return value goes to extraCallbackWithResult, while an Exception thrown by
 * call goes to the callback's ICustomTabsCallback method instead.
 */
package o;

import java.util.concurrent.Callable;

public final class CallableRunner implements Runnable {
    private Callable callable;
    private ReflectiveTypeAdapterFactory.ICustomTabsCallback callback;

    public CallableRunner(Callable callable, ReflectiveTypeAdapterFactory.ICustomTabsCallback callback) {
        this.callable = callable;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Callable callable = this.callable;
        ReflectiveTypeAdapterFactory.ICustomTabsCallback callback = this.callback;
        // Only Exception is caught, so an Error from call, or anything thrown by either callback
        // method, propagates out of run.
        try {
            callback.extraCallbackWithResult(callable.call());
        } catch (Exception e) {
            callback.ICustomTabsCallback(e);
        }
    }
}
