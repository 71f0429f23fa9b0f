/*
 * Cancels the fling with the given id through the controller's handler, then clears the
 * controller's pending field; the cancel always runs first.
 */
package o;

final class PendingCanceller implements Runnable {
    private final PhotoController controller;
    private final long flingId;

    PendingCanceller(PhotoController controller, long flingId) {
        this.flingId = flingId;
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.handler().cancelFling(this.flingId);
        this.controller.pending = null;
    }
}
