/*
 * Adapts a SessionTask into a ResultFuture source. Attaching registers a forwarder on that task,
 * holding both the completer and the task, then returns the fixed token given at construction.
 */
package o;

/*
 * Hands the completer to a listener registered on the wrapped task.
 */
public final class SessionCallbackWrapper implements ResultFuture.Source {
    public final SessionTask delegate;
    public final Object token;

    public SessionCallbackWrapper(SessionTask task, Object token) {
        this.delegate = task;
        this.token = token;
    }

    @Override
    public final Object attach(ResultFuture.Handle completer) {
        SessionTask task = this.delegate;
        Object result = this.token;
        task.addListener((CompletionListener) new CompleterForwarder(completer, task));
        return result;
    }
}
