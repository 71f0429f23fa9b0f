/*
 * Producer side of a task: it owns one TaskImpl, forwards every result or exception setter to it
 * and exposes it through getTask. The cancel-token constructor registers a CancelForwarder for
 * this source on the token, and taskOf gives static code access to the same task.
 */
package core;

public class TaskSource<TResult> {
    public final TaskImpl task = new TaskImpl<>();

    public final boolean trySetResult(TResult result) {
        return this.task.trySetResult(result);
    }

    public final void setResult(TResult result) {
        this.task.setResult(result);
    }

    public final boolean trySetException(Exception exc) {
        return this.task.trySetException(exc);
    }

    public final void setException(Exception exc) {
        this.task.setException(exc);
    }

    public final TaskHandle<TResult> getTask() {
        return this.task;
    }

    public TaskSource(CancelToken cancelToken) {
        cancelToken.addCancelListener(new CancelForwarder(this));
    }

    static TaskImpl taskOf(TaskSource source) {
        return source.task;
    }

    public TaskSource() {}
}
