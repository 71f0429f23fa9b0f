/*
 * Resumes callbacks either through their dispatcher or directly on the current thread's task loop,
 * then drains that loop's queue. The loop's useCount carries a claim in units of 2^32, and a value
 * of at least 2^32 means a loop is already draining on this thread. In that case a nested resume
 * or yield is appended to the loop's queue instead of running recursively. When no loop is
 * draining, the caller adds 2^32 to claim it, runs the task and then drains queued tasks first-in
 * first-out. It calls decrementUseCount(true) on both the normal path and the fatal path.
 */
package common;

import java.util.AbstractCollection;
import java.util.concurrent.CancellationException;

public final class ContinuationDispatch {
    /**
     * Single shared instance returned by every undefined() call.
     */
    private static final NamedMarker UNDEFINED = new NamedMarker("UNDEFINED");
    public static final NamedMarker REUSABLE_CLAIMED = new NamedMarker("REUSABLE_CLAIMED");

    public static final NamedMarker undefined() {
        return UNDEFINED;
    }

    // Resumes in place when no dispatch is needed, then runs the tasks queued on the current event loop.
    public static final <T> void resumeCancellable(ResumableCallback<? super T> callback, Object result) {
        // Only DispatchedCallback instances go through the dispatcher or the task loop; any other
        // callback is resumed directly at the end.
        if (callback instanceof DispatchedCallback) {
            DispatchedCallback dispatched = (DispatchedCallback) callback;
            // A failed outcome is stored as a FailedState wrapping its throwable, while a
            // successful result is stored unchanged.
            Throwable failure = Outcome.exceptionOrNull(result);
            Object state;
            if (failure != null) {
                state = new FailedState(failure);
            } else {
                state = result;
            }
            // The state and resume mode 1 are stored on the callback before it is handed to the
            // dispatcher as a Runnable, so they are set when the dispatcher receives it.
            if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), (Runnable) dispatched);
                return;
            }
            EventLoopHolder holder = EventLoopHolder.INSTANCE;
            TaskLoop loop = EventLoopHolder.currentEventLoop();
            // A useCount below 2^32 means no loop is draining here. For example, 3 takes this
            // branch, while 4294967296 + 3 falls through to queueing.
            if (loop.useCount < 4294967296L) {
                QueuedTask task = (QueuedTask) dispatched;
                // Claims the loop so that resumes made during this call are queued rather than run
                // recursively.
                loop.useCount += 4294967296L;
                try {
                    CancellableJob job = (CancellableJob) dispatched.getContext()
                            .get((ExecutionContext.Key) CancellableJob.KEY);
                    // A job in the context that is no longer active turns the resume into a
                    // failure carrying its cancellation exception, and the original result is not
                    // delivered.
                    if (job != null && !job.isActive()) {
                        CancellationException cancellation = job.getCancellationException();
                        dispatched.cancelState(cancellation);
                        ResumableCallback resumable = (ResumableCallback) dispatched;
                        Outcome.Companion companion = Outcome.Companion;
                        Throwable cause = cancellation;
                        NullChecks.checkNotNull(cause, "");
                        resumable.resumeWith(Outcome.wrap(new Outcome.Failure(cause)));
                    } else {
                        ResumableCallback continuation = dispatched.continuation;
                        Object threadState = dispatched.threadState;
                        ExecutionContext context = continuation.getContext();
                        // Installs the callback's thread-context state for the duration of
                        // resumeWith; previous keeps what must be put back.
                        Object previous = ThreadContextUtil.update(context, threadState);
                        UndispatchedMarker marker;
                        // NO_ELEMENTS means nothing was installed, so no completion marker is
                        // created.
                        if (previous != ThreadContextUtil.NO_ELEMENTS) {
                            marker = UndispatchedSupport.updateCompletion(continuation, context, previous);
                        } else {
                            marker = null;
                        }
                        try {
                            dispatched.continuation.resumeWith(result);
                            UnitValue unit = UnitValue.INSTANCE;
                        } finally {
                            // Restores the previous context unless a marker exists and its
                            // clearThreadContext returns false.
                            if (marker == null || marker.clearThreadContext()) {
                                ThreadContextUtil.restore(context, previous);
                            }
                        }
                    }
                    // Runs tasks queued during the resume, including ones added by nested resumes,
                    // until the queue is missing or empty.
                    while (true) {
                        TaskQueue queue = loop.queue;
                        if (queue == null) {
                            break;
                        }
                        QueuedTask next = (QueuedTask) queue.pollFirst();
                        if (next == null) {
                            break;
                        }
                        next.run();
                    }
                } catch (Throwable e) {
                    // A failure goes to this callback's handleFatalException; if that also throws,
                    // the claim is released before rethrowing.
                    try {
                        task.handleFatalException(e);
                    } catch (Throwable fatal) {
                        loop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                // Releases the claim on the normal and handled-failure paths.
                loop.decrementUseCount(true);
                return;
            }
            // A loop is already draining on this thread, so the callback is appended to its queue,
            // creating the queue lazily, and that drain runs it later.
            dispatched.state = state;
            dispatched.resumeMode = 1;
            QueuedTask task = (QueuedTask) dispatched;
            TaskQueue queue = loop.queue;
            if (queue == null) {
                queue = new TaskQueue<>();
                loop.queue = queue;
            }
            queue.addLast(task);
            return;
        }
        callback.resumeWith(result);
    }

    // Returns true when the task was queued on the already running event loop.
    public static final boolean yieldInEventLoop(DispatchedCallback<? super UnitValue> dispatched) {
        UnitValue unit = UnitValue.INSTANCE;
        EventLoopHolder holder = EventLoopHolder.INSTANCE;
        TaskLoop loop = EventLoopHolder.currentEventLoop();
        AbstractCollection queue = loop.queue;
        boolean queued = true;
        // With a null or empty queue nothing runs and the method returns false.
        if (queue != null ? !queue.isEmpty() : false) {
            // If a loop is already draining, the task is appended and true is returned; otherwise
            // this call claims the loop, runs the task, drains the queue itself and returns false.
            if (loop.useCount >= 4294967296L) {
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                QueuedTask task = (QueuedTask) dispatched;
                TaskQueue pending = loop.queue;
                if (pending == null) {
                    pending = new TaskQueue<>();
                    loop.queue = pending;
                }
                pending.addLast(task);
                return queued;
            }
            QueuedTask<? super UnitValue> task = (QueuedTask) dispatched;
            loop.useCount += 4294967296L;
            try {
                // Runs the yielding task ahead of the tasks that were already queued.
                dispatched.run();
                while (true) {
                    TaskQueue pending = loop.queue;
                    if (pending == null) {
                        break;
                    }
                    QueuedTask next = (QueuedTask) pending.pollFirst();
                    if (next == null) {
                        break;
                    }
                    next.run();
                }
            } catch (Throwable e) {
                try {
                    task.handleFatalException(e);
                } catch (Throwable fatal) {
                    loop.decrementUseCount(true);
                    throw fatal;
                }
            }
            loop.decrementUseCount(true);
        }
        return false;
    }
}
