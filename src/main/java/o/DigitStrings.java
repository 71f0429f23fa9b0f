/*
 * Two builders that start a task in a scope: the first returns a deferred result, the second a job
 * handle. Each merges the scope's context with the given one, picks the lazy task type when the
 * start mode is LAZY and the eager one otherwise, then starts the task with the block.
 */
package o;

/**
 * Builders that start a task in a scope, either right away or lazily.
 */
public final class DigitStrings {
    public final static <T> DeferredResult<T> create(final JobScope context, final JobContext size, final StartMode createdExternally, final BinaryFunction<? super JobScope, ? super ResumeCallback<? super T>, ?> block) {
        final JobContext newSize = ContextMerger.combine(context, size);
        // Only the lazy variant receives the block at construction, and both variants receive it
        // again from start.
        final BaseTask coroutine = (createdExternally == StartMode.LAZY) ? (DeferredTask) new LazyDeferredTask<>(newSize, block) : new DeferredTask<>(newSize, true);
        coroutine.start(createdExternally, coroutine, block);
        return (DeferredResult) coroutine;
    }

    public final static JobHandle createChecked(final JobScope context, final JobContext size, final StartMode createdExternally, final BinaryFunction<? super JobScope, ? super ResumeCallback<? super UnitValue>, ?> block) {
        final JobContext newSize = ContextMerger.combine(context, size);
        final BaseTask coroutine = (createdExternally == StartMode.LAZY) ? (JobTask) new LazyJobTask(newSize, block) : new JobTask(newSize, true);
        coroutine.start(createdExternally, coroutine, block);
        return (JobHandle) coroutine;
    }
}
