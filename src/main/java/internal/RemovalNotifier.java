/*
 * Notifier used when the service removes the callback: on delivery it tells the transport's
 * wrapper the listener was removed, and does nothing when cleared.
 */
package internal;

final class RemovalNotifier implements ListenerHandle.Notifier {
    final LocationCallbackTransport crash;

    @Override
    public final void onListenerCleared() {
    }

    @Override
    public final void onNotify(Object listener) {
        CallbackTarget target = (CallbackTarget) listener;
        this.crash.getWrapper().notifyRemoved();
    }

    RemovalNotifier(LocationCallbackTransport crash) {
        this.crash = crash;
    }
}
