/*
 * Checked exception that wraps a failure as its cause and keeps the task it came from.
 */
package app;

import o.PendingTask;

class WrappedTaskException extends Exception {

    private final PendingTask task;

    WrappedTaskException(PendingTask task, Exception exc) {
        super(exc);
        this.task = task;
    }
}
