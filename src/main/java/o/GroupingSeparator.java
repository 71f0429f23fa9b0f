/*
 * Helpers for starting coroutine-style tasks. startTask and startDeferred fill in defaulted
 * arguments from a bit mask and pass the work to TaskBuilders. runWithContext runs a block under a
 * merged context by one of three paths: direct, undispatched with a thread-context swap, or
 * dispatched with a suspension race.
 */
package o;

public final class GroupingSeparator {
    // Bit 1 of defaults selects the empty context, bit 2 the default start mode
    public static Task startTask(TaskScope scope, TaskContext context, StartMode start, SuspendBlock block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyTaskContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = StartMode.DEFAULT;
        }
        return TaskBuilders.createTask(scope, context, start, block);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Handles the defaults mask the same way as startTask, but builds a deferred task.
     */
    public static DeferredTask startDeferred(TaskScope scope, TaskContext context, StartMode start, SuspendBlock block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyTaskContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = StartMode.DEFAULT;
        }
        return TaskBuilders.createDeferred(scope, context, start, block);
    }

    public static final <T> Object runWithContext(TaskContext context, SuspendBlock<? super TaskScope, ? super ResumeCallback<? super T>, ? extends Object> block, ResumeCallback<? super T> callback) {
        Object result;
        TaskContext oldContext = callback.getContext();
        // If folding the given context with ElementCheck yields false, the two contexts are simply
        // combined with plus; otherwise ContextMerger.merge combines them.
        TaskContext newContext = !((Boolean) context.fold(Boolean.FALSE, new ElementCheck())).booleanValue() ? oldContext.plus(context) : ContextMerger.merge(oldContext, context, false);
        Task task = (Task) newContext.get(Task.KEY);
        // Fails fast with the cancellation cause when the merged context carries an inactive task,
        // before the block ever runs.
        if (task != null && !task.isActive()) {
            throw task.cancellationCause();
        }
        // An unchanged context runs the block directly against the caller's callback, wrapped in a
        // scoped task.
        if (newContext == oldContext) {
            ScopedTask scopedTask = new ScopedTask(newContext, callback);
            result = DirectStart.run(scopedTask, scopedTask, block);
        } else {
            // Same interceptor: run in place with the new context installed
            if (Utility.isSame(newContext.get(ContextInterceptor.KEY), oldContext.get(ContextInterceptor.KEY))) {
                ContextCarrier undispatched = new UndispatchedTask(newContext, callback);
                TaskContext carrierContext = undispatched.getContext();
                // Thread-context state is installed for the carrier context and restored in
                // finally, even if the block throws.
                Object previousState = ThreadContexts.update(carrierContext, null);
                try {
                    result = DirectStart.run((ScopedTask) undispatched, undispatched, block);
                } finally {
                    ThreadContexts.restore(carrierContext, previousState);
                }
            } else {
                // Different interceptor: the block is started cancellably, then the loop races its
                // completion.
                SwitchedTask switched = new SwitchedTask(newContext, callback);
                BlockStarter.startCancellable(block, switched, switched);
                // State 0 means undecided, and winning the CAS to 1 marks this call as suspended.
                // State 2 means the block already finished, so its unboxed result is returned or
                // its failure cause rethrown. Any other nonzero state throws.
                while (true) {
                    int state = SwitchedTask.stateUpdater().get(switched);
                    if (state != 0) {
                        if (state != 2) {
                            throw new IllegalStateException("Already suspended".toString());
                        }
                        Object value = StateBoxes.unbox(TaskStates.stateField().get(switched));
                        if (!(value instanceof FailedState)) {
                            return value;
                        }
                        throw sneakyThrow(((FailedState) value).cause);
                    } else if (SwitchedTask.stateUpdater().compareAndSet(switched, 0, 1)) {
                        result = SuspendMarker.COROUTINE_SUSPENDED;
                        break;
                    }
                }
            }
        }
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            Utility.checkParameter(callback, "");
        }
        return result;
    }
}
