/*
 * Wraps a suspend task as a cancelable action. run calls the task and hands back its suspended
 * marker unchanged; any other result is dropped and Unit returned. cancel only returns Unit.
 */
package o;

public final class CancelableSuspendTask implements CancelableAction
{
    private final SuspendTask task;
    
    @Injectable
    public CancelableSuspendTask(final SuspendTask task) {
        super();
        NullChecks.requireNonNull(task, "");
        this.task = task;
    }
    
    @Override
    public Object cancel(final boolean b, final SuspendCallback<? super UnitValue> continuation) {
        return UnitValue.INSTANCE;
    }
    
    @Override
    public Object run(final SuspendCallback<? super UnitValue> continuation) throws Exception {
        final Object run = this.task.run(continuation);
        if (run == CoroutineState.COROUTINE_SUSPENDED) {
            return run;
        }
        return UnitValue.INSTANCE;
    }
}
