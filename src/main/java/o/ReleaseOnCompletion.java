/*
 * Completion handler that calls release on its callback when the job completes, whatever the
 * cause; it reports that it does not handle the cancelling stage.
 */
package o;

final class ReleaseOnCompletion extends CompletionNode {
    private final Releasable callback;

    public ReleaseOnCompletion(Releasable callback) {
        this.callback = callback;
    }

    @Override
    public final void handle(Throwable cause) {
        this.callback.release();
    }

    @Override
    public final boolean handlesCancelling() {
        return false;
    }
}
