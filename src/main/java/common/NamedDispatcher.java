/*
 * Wraps a task dispatcher under a fixed name, which is returned only by toString. Dispatch calls
 * are forwarded unchanged to the wrapped dispatcher. Delay calls go to a scheduler chosen once, at
 * construction. If the wrapped dispatcher also implements DelayScheduler, that scheduler is the
 * dispatcher itself; otherwise it is the default from DelayDefaults.
 */
package common;

public final class NamedDispatcher extends TaskDispatcher implements DelayScheduler {
    private final DelayScheduler delayScheduler;
    private final TaskDispatcher dispatcher;
    private final String name;

    public NamedDispatcher(TaskDispatcher dispatcher, String name) {
        DelayScheduler scheduler;
        // A dispatcher that can also schedule delays handles its own resumes and timeouts, so they
        // run with the same object that dispatches tasks.
        if (dispatcher instanceof DelayScheduler) {
            scheduler = (DelayScheduler) dispatcher;
        } else {
            scheduler = null;
        }
        // Falls back to the default scheduler when the wrapped dispatcher cannot schedule delays itself
        if (scheduler == null) {
            scheduler = DelayDefaults.defaultScheduler();
        }
        this.delayScheduler = scheduler;
        this.dispatcher = dispatcher;
        this.name = name;
    }

    @Override
    public final boolean needsDispatch(ExecutionContext context) {
        return this.dispatcher.needsDispatch(context);
    }

    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        this.dispatcher.dispatch(context, runnable);
    }

    @Override
    public final void dispatchDeferred(ExecutionContext context, Runnable runnable) {
        this.dispatcher.dispatchDeferred(context, runnable);
    }

    @Override
    public final String toString() {
        return this.name;
    }

    @Override
    public final void scheduleResume(long delay, ResumableContinuation<? super NoResult> continuation) {
        // Uses the scheduler fixed at construction, so the delay path never changes for this
        // instance.
        this.delayScheduler.scheduleResume(delay, continuation);
    }

    @Override
    public final CancelHandle scheduleTimeout(long timeout, Runnable runnable, ExecutionContext context) {
        // The wrapped scheduler's cancel handle is returned unchanged.
        return this.delayScheduler.scheduleTimeout(timeout, runnable, context);
    }
}
