/*
 * Captures seven values at construction and replays them, with the receiver cast to SavedState,
 * into one Dispatcher.dispatch call each time invoke runs, so the object works as a closure bound
 * to that call.
 */
package o;

public final class BoundInvoker implements Invoker {

    private boolean flag;

    private ActivityLayout layout;

    private long value;

    private Callback callback;

    private Invoker invoker;

    private int firstValue;

    private int secondValue;

    public BoundInvoker(boolean flag, ActivityLayout layout, long value, Callback callback, Invoker invoker, int firstValue, int secondValue) {
        this.flag = flag;
        this.layout = layout;
        this.value = value;
        this.callback = callback;
        this.invoker = invoker;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object receiver, Object index) {
        boolean flag = this.flag;
        ActivityLayout layout = this.layout;
        long value = this.value;
        Callback callback = this.callback;
        Invoker invoker = this.invoker;
        int firstValue = this.firstValue;
        int secondValue = this.secondValue;
        SavedState state = (SavedState) receiver;
        // the second argument is only type-checked, its value is not used
        Integer unusedIndex = (Integer) index;
        return Dispatcher.dispatch(flag, layout, value, callback, invoker, firstValue, secondValue, state);
    }
}
