/*
 * Status check that runs each request as a task on its own scope. A run creates a pending value
 * and launches a RunTask, which fetches from the source and may notify the listener. It then
 * awaits the pending value with the caller's callback. The static accessors give the task access
 * to the private source and listener.
 */
package app;

@SingleInstance
public final class ScopedStatusCheck implements StatusCheck {
    private final StatusSource source;
    private final StatusListener listener;
    private final TaskScope scope;
    private final TaskDispatcher dispatcher;

    public static final StatusSource sourceOf(ScopedStatusCheck check) {
        return check.source;
    }

    public static final StatusListener listenerOf(ScopedStatusCheck check) {
        return check.listener;
    }

    @Injectable
    public ScopedStatusCheck(StatusSource source, StatusListener listener, TaskDispatcher dispatcher) {
        Checks.checkParameter(source, "");
        Checks.checkParameter(listener, "");
        Checks.checkParameter(dispatcher, "");
        this.source = source;
        this.listener = listener;
        this.dispatcher = dispatcher;
        // The scope is built from the dispatcher, which must therefore also be a TaskContext or
        // the cast fails.
        this.scope = TaskScopes.scopeOf((TaskContext) dispatcher);
    }

    @Override // app.StatusCheck
    public final Object run(ResumeCallback<? super Outcome<? extends StatusCheck.Reason, Empty>> callback) {
        PendingValue pending = (PendingValue) new PendingValueImpl<>(null);
        // The task gets a null callback; its result reaches the caller only through the pending
        // value.
        TaskLauncher.launch(this.scope, null, null, (SuspendFunction) new ScopedStatusCheck$RunTask(this, pending, null), 3);
        return pending.await(callback);
    }
}
