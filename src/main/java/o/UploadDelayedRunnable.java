/*
 * Delayed task that restarts the upload loop once its wait ends.
 */
package o;

final class UploadDelayedRunnable extends BaseDelayedRunnable {
    private final UploadWorkerController uploader;

    UploadDelayedRunnable(UploadWorkerController cymeLioUploadWorkerUploader, RunnableLoop loopRunnable) {
        super(loopRunnable);
        this.uploader = cymeLioUploadWorkerUploader;
    }

    @Override
    public final void run() {
        // The controller is told that the delay has elapsed before the loop starts again. The log
        // line is written between those two steps.
        this.uploader.onDelayElapsed();
        this.uploader.environment().logger().info("Starting upload from DelayedRunnable");
        this.uploader.uploadLoop.start();
    }
}
