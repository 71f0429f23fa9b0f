/*
 * Runnable that passes a stored value to a ValueDispatcher's receiver when run.
 */
package common;

public final class DeliverValueTask implements Runnable {
    private ValueDispatcher dispatcher;
    private Object value;

    @Override
    public final void run() {
        ValueDispatcher valueDispatcher = this.dispatcher;
        Object obj = this.value;
        // Nulls are checked when the task runs, not when it is built, so a null argument only
        // fails at run time.
        NullChecks.checkNotNullArgument(valueDispatcher, "");
        NullChecks.checkNotNullArgument(obj, "");
        valueDispatcher.receiver.deliver(obj);
    }

    public DeliverValueTask(ValueDispatcher valueDispatcher, Object obj) {
        this.dispatcher = valueDispatcher;
        this.value = obj;
    }
}
