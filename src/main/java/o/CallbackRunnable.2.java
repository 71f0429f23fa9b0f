/*
 * Runs the action stored in a callback registry entry when executed. It rejects a null entry and
 * does nothing if the entry holds no action.
 */
package o;

public final class CallbackRunnable implements Runnable {
    public final CallbackRegistry.Entry callback;

    public CallbackRunnable(CallbackRegistry.Entry entry) {
        this.callback = entry;
    }

    @Override
    public final void run() {
        CallbackRegistry.Entry entry = this.callback;
        NullChecks.checkNotNull(entry, "");
        // The stored action is cast to NullaryFunction, so an action of any other type fails here
        // with ClassCastException.
        NullaryFunction action = (NullaryFunction) entry.action;
        if (action != null) {
            action.invoke();
        }
    }
}
