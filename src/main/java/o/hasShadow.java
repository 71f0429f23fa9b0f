/*
 * Runnable that reposts itself through the dispatcher while getPlaceholder.onActivityResized()
 * holds; otherwise it finishes its task.
 */
package o;

final class hasShadow implements Runnable {
    private final getResourcesList dispatcher;
    private final hasText task;

    hasShadow(hasText task, getResourcesList dispatcher) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    public final void run() {
        this.dispatcher.extraCallback();
        if (getPlaceholder.onActivityResized()) {
            // Returns right after requeueing, so the task is not touched on this pass.
            this.dispatcher.onWarmupCompleted().extraCallback(this);
            return;
        }
        // Read before the static call with 0, so whether task.ICustomTabsCallback() runs depends
        // on the value from before that call.
        boolean extraCallbackWithResult = this.task.extraCallbackWithResult();
        hasText.ICustomTabsCallback(this.task, 0);
        if (extraCallbackWithResult) {
            this.task.ICustomTabsCallback();
        }
    }
}
