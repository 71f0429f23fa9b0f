/*
 * When run, stores the result of PhotoController.resolve in the same controller's pending field.
 */
package o;

final class PendingResolver implements Runnable {
    private final PhotoController controller;

    PendingResolver(PhotoController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.pending = PhotoController.resolve(this.controller);
    }
}
