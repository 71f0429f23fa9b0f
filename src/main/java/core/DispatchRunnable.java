/*
 * Runs one dispatch of item on host, then calls the host's afterDispatch, in that order, on
 * whatever thread executes this Runnable.
 */
package core;

final class DispatchRunnable implements Runnable {
    private final DispatchHost host;
    private final DispatchItem item;

    @Override // java.lang.Runnable
    public final void run() {
        DispatchHost.access$600(this.host, this.item);
        this.host.afterDispatch();
    }

    DispatchRunnable(DispatchHost host, DispatchItem item) {
        this.item = item;
        this.host = host;
    }
}
