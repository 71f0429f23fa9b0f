/*
 * Forwards resize events to the delegate in a shared ListenerHolder. While that delegate is a
 * PendingListener, it also queues each event in the holder's pendingEvents.
 */
package o;

public final class ForwardingActivityResizeListener implements ActivityResizeListener {
    private ListenerHolder holder;

    @Override
    public final void onResized(ResizeEvent resizeEvent) {
        // Locks the holder so that checking the delegate, queueing and forwarding happen as one
        // step.
        synchronized (this.holder) {
            if (this.holder.delegate instanceof PendingListener) {
                this.holder.pendingEvents.add(resizeEvent);
            }
            this.holder.delegate.onResized(resizeEvent);
        }
    }

    public ForwardingActivityResizeListener(ListenerHolder listenerHolder) {
        this.holder = listenerHolder;
    }
}
