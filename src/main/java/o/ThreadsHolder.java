/*
 * Keeps one CallbackHost.Callback; the no-arg constructor creates a fresh one.
 */
package o;

class ThreadsHolder {
    final CallbackHost.Callback callback;
    ThreadsHolder() {
        this(new CallbackHost.Callback());
    }

    private ThreadsHolder(CallbackHost.Callback callback) {
        this.callback = callback;
    }
}
