/*
 * Runnable that first passes its ReadyState to ReadyCallbacks.dispatch, then notifies the
 * callbacks with the state's ready flag.
 */
package o;

final class ReadyDispatcher implements Runnable {
    private final ReadyState state;
    private final ReadyCallbacks callbacks;

    ReadyDispatcher(ReadyCallbacks callbacks, ReadyState readyState) {
        this.state = readyState;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        ReadyCallbacks.dispatch(this.callbacks, this.state);
        this.callbacks.notifyReady(this.state.ready);
    }
}
