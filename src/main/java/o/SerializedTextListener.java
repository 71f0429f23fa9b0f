/*
 * A callback that wraps each value it receives in a WrappedValue and passes it to the listener
 * given at construction.
 */
package o;

final class SerializedTextListener extends BaseCallback {
    final ResultListener listener;

    SerializedTextListener(CallbackHost host, ResultListener resultListener) {
        this.listener = resultListener;
        super();
    }

    @Override
    public final void onValue(CallbackValue value) {
        WrappedValue wrappedValue = new WrappedValue(value);
        this.listener.onResultReceived(wrappedValue);
    }
}
