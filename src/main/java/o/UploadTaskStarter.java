/*
 * Runnable that starts the task held by its holder.
 */
package o;

final class UploadTaskStarter implements Runnable {
    private final UploadTaskHolder companion;

    UploadTaskStarter(UploadTaskHolder uploadTaskHolder) {
        this.companion = uploadTaskHolder;
    }

    public final void run() {
        // Reads the task when it runs, not when it is built.
        this.companion.task.start();
    }
}
